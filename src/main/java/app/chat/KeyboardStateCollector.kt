/*
 * Collects keyboard visibility. Each time the keyboard is reported hidden, it waits briefly and
 * then runs ChatSyncCoroutine on the main dispatcher with the activity and the two shared boolean
 * refs.
 */
package app.chat

import app.coroutines.DispatcherHolder
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class KeyboardStateCollector(
    private val resetScroll: Ref.BooleanRef,
    private val restoreViewport: Ref.BooleanRef,
    private val activity: BaseChatActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        this.onKeyboardVisibilityChanged(value)
    }

    suspend fun onKeyboardVisibilityChanged(visible: Boolean) {
        // A visible keyboard triggers nothing.
        if (visible) {
            return
        }

        // emit suspends through this 30 ms pause and the sync that follows, so the next value is
        // handled only after both finish.
        delay(30L)
        val dispatcher = DispatcherHolder.mainDispatcher
        withContext(dispatcher) {
            ChatSyncCoroutine(activity, resetScroll, restoreViewport).run()
        }
    }
}
