/*
 * Runs one of several suspend bodies against a ChatListViewModel, chosen by resumeIndex, so the
 * same class can be passed as a coroutine body to withContext. Index 0 unselects every item and
 * publishes the list, 1 runs the repository transaction, 2 runs index 1 on the IO dispatcher, 3
 * hands selected cache keys to a background task, and any other index observes stored messages.
 * The view model's chatList, cache and flows are the shared state.
 */
package app.chatlist

import androidx.lifecycle.throws__2
import app.chat.ChatSuspendLambda
import app.chat.store.QueryRunner
import app.db.ViewDimensions.AppContextHolder as FlowBuilder
import app.shim.StringDecoder
import com.belralin.chatgptassist.ui.chatlist.viewmodel.ChatListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

// Coroutine bodies run for ChatListViewModel; resumeIndex selects which one.
class ChatListUpdateLambda(
    private val viewModel: ChatListViewModel,
    private val resumeIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (resumeIndex) {

            // Clear the selection state of every item
            0 -> {
                viewModel.loadingFlow.emit(true)

                val list = ArrayList<ChatListData>()
                for (item in viewModel.chatList) {
                    // -1 is the unselected value of isClickState.
                    list.add(item.copy(isClickState = -1))
                }

                viewModel.chatList = list.toMutableList()

                viewModel.counterFlow.emit(list)
            }

            1 -> {
                // Does nothing when the repository is null.
                viewModel.repository?.runTransaction()
            }

            2 -> {
                withContext(Dispatchers.IO, ChatListUpdateLambda(viewModel, 1))
            }

            // Hand the selected keys to a background task
            3 -> {
                val cache = viewModel.cache
                viewModel.loadingFlow.emit(false)

                // Only entries whose value is 1 are kept, so a cache of {a=1, b=0} yields [a].
                val selectedIds = cache.entries
                    .filter { it.value == 1 }
                    .map { it.key }

                // map has already built a new list, so clearing the cache leaves selectedIds
                // intact.
                viewModel.cache.clear()

                withContext(
                    Dispatchers.IO,
                    throws__2(ArrayList(selectedIds), viewModel, null, 3) as suspend CoroutineScope.() -> Unit
                )
            }

            // Observe the stored messages and forward changes
            else -> {
                val repo = viewModel.repository ?: return

                // Returns without observing if the repository has no sessionInfo.
                val runner = repo.sessionInfo?.let { info ->
                    FlowBuilder.createFlow(
                        info.database,
                        emptyArray(),
                        QueryRunner(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
                    )
                } ?: return

                // Drops emissions whose first message state, first timestamp and size match the
                // previous list, waits 100 ms for changes to settle, and restarts collection on
                // each newer list.
                runner
                    .distinctUntilChanged(ChatListFunction() as (Any?, Any?) -> Boolean)
                    .debounce(100L)
                    .collectLatest(ChatSuspendLambda(viewModel, null, 19))
            }
        }
    }
}
