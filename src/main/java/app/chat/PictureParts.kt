package app.chat

import app.chat.store.Message2
import com.belralin.chatgptassist.ui.chat.runPictures
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/*
 * The parts of the image conversation's start (ChatPictureDelayTask, ChatPictureTask) in the forms
 * their callers use.
 */

/** A scope's context, as the image session's scope is read for its jobs' scope. */
internal val kotlinx.coroutines.CoroutineScope.context: kotlin.coroutines.CoroutineContext
    get() = coroutineContext

/** The kind of a message (who shows it), as the history filter compares it. */
internal val Message2.variant: Int
    get() = who

/**
 * The first visit's example messages of the image conversation [mode] with the robot [promptType]
 * (the system prompt, an example prompt, its picture and the hint to describe a scene).
 */
internal fun ChatSendCoroutine(promptType: Int, mode: Int, viewModel: ChatPictureViewModel, topicId: Int): PictureExamples =
    PictureExamples(promptType, mode, viewModel, topicId)

internal class PictureExamples(
    private val promptType: Int,
    private val mode: Int,
    private val viewModel: ChatPictureViewModel,
    private val topicId: Int,
) {
    suspend fun run() = coroutineScope {
        com.belralin.chatgptassist.ui.chat.ChatSendCoroutine().runPictures(viewModel, mode, promptType, topicId, this)
    }
}

/** Takes the counts of the conversation's images and prompts into the view model's count. */
class ChatPictureCollector(
    private val viewModel: ChatPictureViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val count = value as? Int ?: return
        if (count >= 0) {
            viewModel.getCountState().class__2(count)
        }
    }
}
