/*
 * Gets the repository from one of two view model types chosen by mode, then runs ChatTaskLambda
 * with the chat type and start time on the IO dispatcher; nothing runs when the repository is
 * null.
 */
package app.chat

import androidx.lifecycle.LifecycleOwner
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chat.ChatTaskLambda
import com.belralin.chatgptassist.ui.chat.ChatViewModel

class RoomSyncJob(
    private val viewModel: LifecycleOwner,
    private val startTime: Long,
    private val chatType: Int,
    private val mode: Int,
) {
    suspend fun run() {
        // mode 0 works on the base chat view model, any other value on the chat view model
        val repository =
            when (mode) {
                // viewModel is typed only as LifecycleOwner, so a mode that does not match its
                // actual class throws ClassCastException.
                0 -> (viewModel as BaseChatViewModel).getRepository()
                else -> (viewModel as ChatViewModel).getRepository()
            } ?: return
        CoroutineLauncher.withContext(
            DispatcherHolder.io,
            ChatTaskLambda(chatType, startTime, repository, null),
        )
    }
}
