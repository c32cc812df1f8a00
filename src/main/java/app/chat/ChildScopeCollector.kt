/*
 * Reacts to an emitted registration flag. True attaches the scroll listener to the RecyclerView
 * and then watches keyboard state on the shared dispatcher, sharing the two boolean refs. False
 * detaches the listener and cancels the activity's child scope.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.E
import androidx.recyclerview.widget.class__2
import app.coroutines.DispatcherHolder
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ChildScopeCollector(
    private val recyclerView: RecyclerView,
    private val itemListener: ScrollEdgeListener,
    private val activity: BaseChatActivity,
    private val clearCount: Ref.BooleanRef,
    private val maxCount: Ref.BooleanRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val registered = value
        // A value that is neither true nor false, null included, does nothing.
        if (registered == true) {
            this.recyclerView.addOnScrollListener(this.itemListener)

            // withContext suspends until KeyboardStateObserver.run returns, so this emit does not
            // finish while that collection is still running.
            withContext(DispatcherHolder.dispatcher) {
                KeyboardStateObserver(activity, clearCount, maxCount).run()
            }
        } else if (registered == false) {
            recyclerView.E?.remove(itemListener)
            // Passing null gives no cause, so the scope is cancelled with a default
            // CancellationException.
            this.activity.handleRvHandOrLoadChildScope.cancel(null)
        }
    }
}
