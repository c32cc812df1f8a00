/*
 * Seeds a chat topic or a picture-chat topic. Both entry points first push into ChatHistory a
 * system prompt chosen by a robot-type index, then write messages through the view model's
 * repository. runChat does one of two things: for an empty topic it inserts an opening robot
 * message plus preset messages, and otherwise it replays a capped slice of stored history into
 * ChatHistory. ChatHistory.enabled records which of those two branches ran. runPictures inserts
 * three sample messages with staggered timestamps, and it waits for a launched IO job before
 * storing a cache-file path. The top-level ChatSendCoroutine function wraps runChat as a suspend
 * lambda to run later.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.paging.h3_2
import app.base.RobotContent
import resource.ResourceHelper
import app.chat.store.Message2
import app.chat2.ChatHistory
import app.config.AppPaths
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.util.MyMMKV
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatSendCoroutine

/**
 * 初始化聊天：写入系统提示词；话题尚无消息时插入机器人开场消息和预设消息，
 * 否则按会员等级的条数上限加载历史消息。
 * topicId：话题 id
 */
suspend fun ChatSendCoroutine.runChat(chatViewModel: ChatViewModel, topicId: Int) {
    // Collects the values returned by insertMessage, so this list follows what was stored for the
    // new topic.
    val currentMessages = chatViewModel.messages
    val lastSendTimestamp = chatViewModel.promptState
    val robotType = chatViewModel.getTokenStateValue()

    // Indexes -1 to 9 each pick a prompt, and any other value, such as 12, falls back to the
    // default system prompt.
    val systemPromptTextId = when (robotType) {
        -1 -> R.string.prompt_create_image
        0 -> R.string.set_default_values_for_the_system
        1 -> R.string.prompt_girlfriend
        2 -> R.string.prompt_doctor
        3 -> R.string.prompt_Fitness_coach
        4 -> R.string.prompt_foodie
        5 -> R.string.prompt_Counselor
        6 -> R.string.prompt_language_translator
        7 -> R.string.prompt_cat
        8 -> R.string.prompt_ai_boyfriend
        9 -> R.string.prompt_master
        else -> R.string.set_default_values_for_the_system
    }
    ChatHistory.addSystemMessage(ResourceHelper.getString(systemPromptTextId), chatViewModel.getDefaultMode())

    // With no repository the function returns here, after the system message was already added,
    // and ChatHistory.enabled stays as it was.
    val messageCount = chatViewModel.getRepository()?.getUnreadCount(topicId) ?: return
    if (messageCount == 0) {
        ChatHistory.trimHistory(RobotContent.getRobotTitle(chatViewModel.getTokenStateValue()))
        val insertedId = chatViewModel.getRepository()?.insertMessage(
            Message2(
                RobotContent.getRobotTitle(chatViewModel.getTokenStateValue()),
                System.currentTimeMillis(),
                chatViewModel.talkType,
                talkType = topicId,
                jsonPosition = chatViewModel.getTokenStateValue(),
                modelType = lastSendTimestamp.value
            )
        )
        currentMessages.add(insertedId)
        // With chatMode 1 the presets are keyed by topicId, so topicId 5 gives
        // RobotContent.trimHistory(5, 5); otherwise the promptState value is used.
        val presetId = if (chatViewModel.chatMode == 1) topicId else lastSendTimestamp.value
        RobotContent.trimHistory(topicId, presetId).forEach {
            currentMessages.add(
                chatViewModel.getRepository()
                    ?.insertMessage(it)
            )
        }
        ChatHistory.enabled = true
    } else {
        ChatHistory.enabled = false
        // VIP users get vipHistoryLimit, or 14 when it is null; everyone else gets
        // freeHistoryLimit, or 12.
        val limit = if (MyMMKV.getIsVip()) ResourceHelper.vipHistoryLimit ?: 14 else ResourceHelper.freeHistoryLimit ?: 12
        val history = chatViewModel.getRepository()?.runSuspendFetch(chatViewModel.getDefaultMode(), limit) ?: return
        // User-type messages go to addUserMessage, and talkType messages go to trimHistory;
        // messages of any other type are ignored.
        for (message in history) {
            if (message.type == chatViewModel.userTalkType) {
                // contentType 为 6 的用户消息跳过
                if (message.contentType != 6) {
                    ChatHistory.addUserMessage(message.content)
                }
                // Skipping ahead keeps a user message, even one with contentType 6, from reaching
                // the talkType check below.
                continue
            }
            if (message.type == chatViewModel.talkType) {
                ChatHistory.trimHistory(message.content)
            }
        }
    }
}

/**
 * 初始化图片聊天：写入系统提示词，依次插入示例提示、示例图片和场景描述提示三条消息。
 */
suspend fun ChatSendCoroutine.runPictures(
    chatViewModel: ChatPictureViewModel,
    it: Int,
    promptTextId: Int,
    topicId: Int,
    scope: CoroutineScope
) {
    // This is the same table as in runChat, keyed by promptTextId, while the system message is
    // tagged with it.
    val systemPromptTextId = when (promptTextId) {
        -1 -> R.string.prompt_create_image
        0 -> R.string.set_default_values_for_the_system
        1 -> R.string.prompt_girlfriend
        2 -> R.string.prompt_doctor
        3 -> R.string.prompt_Fitness_coach
        4 -> R.string.prompt_foodie
        5 -> R.string.prompt_Counselor
        6 -> R.string.prompt_language_translator
        7 -> R.string.prompt_cat
        8 -> R.string.prompt_ai_boyfriend
        9 -> R.string.prompt_master
        else -> R.string.set_default_values_for_the_system
    }
    ChatHistory.addSystemMessage(ResourceHelper.getString(systemPromptTextId), it)
    chatViewModel.initTopic(2, it, promptTextId, topicId)

    // Offsets of 3, 6 and 12 ms give the three inserted messages strictly increasing timestamps in
    // the order they are inserted.
    val promptText = ResourceHelper.getString(R.string.Example_A_young_beautiful_girl_with_long_hair)
    chatViewModel.getRepository().insertMessage(
        Message2(
            promptText, System.currentTimeMillis() + 3, chatViewModel.userTalkType,
            2, it, topicId, promptId = promptTextId
        )
    )

    val fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // join suspends until the launched IO job finishes, so that job completes before the path
    // built from the same fileName is stored in the picture message.
    scope.launch(Dispatchers.IO, block = h3_2(fileName)).join()
    val pictureText = ResourceHelper.getString(R.string.A_portrait_of_a_young_girl_her_long_hair_highlighting_her_natural_grace)
    val cacheDir = AppPaths.getCacheDir()
    val assetsFilePath = File(cacheDir, fileName)
    chatViewModel.getRepository().insertMessage(
        Message2(pictureText, System.currentTimeMillis() + 6, chatViewModel.talkType,
            2, it, topicId, assetsFilePath.path, promptTextId)
    )

    chatViewModel.refreshMessages(it, promptTextId, topicId)

    val sceneText = ResourceHelper.getString(R.string.Describe_the_scene_you_like_to_see)
    chatViewModel.getRepository().insertMessage(
        Message2(
            sceneText, System.currentTimeMillis() + 12, chatViewModel.talkType,
            2, it, topicId, promptId = promptTextId
        )
    )
    // The flag is cleared only after all three inserts; if an earlier step throws, it stays set.
    MyMMKV.setFirstUseCreatePicture(false)
    delay(500L)

}

/** The chat's start for the talk type [topicId] (see [runChat]), as a task to run. */
fun ChatSendCoroutine(topicId: Int, chatViewModel: ChatViewModel): suspend () -> Unit =
    { ChatSendCoroutine().runChat(chatViewModel, topicId) }
