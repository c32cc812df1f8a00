/*
 * Runs one of three chat view model jobs, chosen by a fixed variant. Variant 0 may emit a refresh
 * flag. Variant 1 deletes messages of kind status from the repository. Any other variant runs that
 * delete on the IO dispatcher.
 */
package app.chat

import app.events.ChatEvents
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatViewModelTask(private val viewModel: BaseChatViewModel, private val status: Int, private val variant: Int) :
    suspend (Any?) -> Unit {

    /** Launched as a block: removes the rows of kind [status] on the IO dispatcher. */
    constructor(status: Int, viewModel: BaseChatViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, status, 2)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                // Statuses 2 and 3 never emit. Any other status emits only while shouldNotify is
                // true.
                if (status == 2 || status == 3) return
                if (!viewModel.shouldNotify) return
                ChatEvents.refreshFlag.emit(true)
            }
            // If there is no repository, nothing is deleted.
            1 -> { viewModel.getRepository()?.deleteMessages(status) }
            else -> { withContext(Dispatchers.IO) { ChatViewModelTask(viewModel, status, 1).run() } }
        }
    }
}
