/*
 * Prepares a picture chat. It first records a system prompt chosen by promptType. If the unread
 * count is nonzero, it hands work to ChatPictureTask on the IO dispatcher. Otherwise it seeds a
 * new conversation with a greeting and guide messages and stores their ids in
 * viewModel.pictureIds. Only this seeding path sets ChatHistory.enabled.
 */
package app.chat

import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import app.base.RobotContent
import app.chat2.ChatHistory
import app.chat.store.Message2
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import resource.ResourceHelper

class PictureHistoryLoader(
    private val promptType: Int,
    private val position: Int,
    private val viewModel: ChatPictureViewModel,
    private val pictureType: Int,
) {
    suspend fun run() {
        // promptType -1 and 0 to 9 each map to a prompt string; any other value falls back to the
        // same default as 0, so 12 gives set_default_values_for_the_system.
        val prompt =
            when (promptType) {
                -1 -> ResourceHelper.getString(R.string.prompt_create_image)
                0 -> ResourceHelper.getString(R.string.set_default_values_for_the_system)
                1 -> ResourceHelper.getString(R.string.prompt_girlfriend)
                2 -> ResourceHelper.getString(R.string.prompt_doctor)
                3 -> ResourceHelper.getString(R.string.prompt_Fitness_coach)
                4 -> ResourceHelper.getString(R.string.prompt_foodie)
                5 -> ResourceHelper.getString(R.string.prompt_Counselor)
                6 -> ResourceHelper.getString(R.string.prompt_language_translator)
                7 -> ResourceHelper.getString(R.string.prompt_cat)
                8 -> ResourceHelper.getString(R.string.prompt_ai_boyfriend)
                9 -> ResourceHelper.getString(R.string.prompt_master)
                else -> ResourceHelper.getString(R.string.set_default_values_for_the_system)
            }
        ChatHistory.addSystemMessage(prompt, position)
        // The repository is asserted non-null here, and a null count returns early even though the
        // system message has already been added.
        val unread = viewModel.getRepository()!!.getUnreadCount(position) ?: return
        // Any nonzero count skips the greeting and guide seeding below.
        if (unread != 0) {
            CoroutineLauncher.withContext(
                DispatcherHolder.io,
                ChatPictureTask(viewModel, position, null, 2),
            )
            return
        }
        viewModel.loadPictures(2, position, promptType, pictureType)
        ChatHistory.addAssistantMessage(RobotContent.getGreeting(promptType))
        val greetingId =
            viewModel.getRepository()?.let { repo ->
                repo.insertMessage(
                    Message2(
                        RobotContent.getGreeting(promptType),
                        System.currentTimeMillis(),
                        viewModel.jsonType,
                        talkType = position,
                        jsonPosition = pictureType,
                        modelType = promptType,
                    ),
                )
            }
        viewModel.pictureIds.add(greetingId)
        val guideMessages = RobotContent.createDefaultGuideList(position, promptType)
        for (msg in guideMessages) {
            // Each guide message id is appended in list order, after the greeting id.
            val msgId = viewModel.getRepository()!!.insertMessage(msg)
            viewModel.pictureIds.add(msgId)
        }
        // Reached only after every insert finishes; both early returns leave the flag unchanged.
        ChatHistory.enabled = true
    }
}
