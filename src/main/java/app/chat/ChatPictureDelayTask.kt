/*
 * Moves one picture-chat step onto the shared dispatcher. With variant 0 it runs a
 * PictureHistoryLoader, otherwise a ChatSendCoroutine, and both get the same media type, task
 * type, view model and task id.
 */
package app.chat

import app.coroutines.DispatcherHolder
import com.belralin.chatgptassist.ui.chat.ChatSendCoroutine
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import kotlinx.coroutines.withContext

class ChatPictureDelayTask(
    private val mediaType: Int,
    private val taskType: Int,
    private val chatViewModel: ChatPictureViewModel,
    private val taskId: Int,
    private val variant: Int,
) {
    suspend fun run() {
        // Any variant other than 0, negative values included, takes the send path.
        if (variant == 0) {
            withContext(DispatcherHolder.dispatcher) {
                PictureHistoryLoader(mediaType, taskType, chatViewModel, taskId).run()
            }
        }
        else {
            withContext(DispatcherHolder.dispatcher) {
                ChatSendCoroutine(mediaType, taskType, chatViewModel, taskId).run()
            }
        }
    }
}
