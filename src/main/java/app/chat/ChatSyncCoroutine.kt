/*
 * When the shared first flag is set, starts a ChatViewModelTask in the chat view model's
 * viewModelScope and then cancels the activity's handleRvHandOrLoadChildScope. The body never
 * suspends, so run() and invoke() each finish it in one call, and create() builds copies that
 * share the same activity and Ref flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatSyncCoroutine(
    val activity: BaseChatActivity,
    val firstFlag: Ref.BooleanRef,
    val secondFlag: Ref.BooleanRef,
    completion: Continuation<Any?>? = null,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Runs the task at once (it does not suspend). */
    fun run(): Any? = invokeSuspend(Result.success(Unit))


    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        val secondFlag = this.secondFlag
        // The copy holds the same Ref objects, so a flag changed after creation is seen when the
        // copy runs.
        return ChatSyncCoroutine(activity, firstFlag, secondFlag, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ChatSyncCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // Only firstFlag decides: if it is true the body runs whatever secondFlag holds, and if it
        // is false nothing happens and Unit is still returned.
        if ((firstFlag.element && secondFlag.element) || firstFlag.element) {
            val activity = this.activity
            val chatViewModel = activity.chatViewModel

            chatViewModel.viewModelScope.launch(
                block = ChatViewModelTask(2, chatViewModel, null) as suspend CoroutineScope.() -> Unit,
            )
            // This runs after the launch, and the task belongs to viewModelScope rather than to
            // the scope cancelled here.
            activity.handleRvHandOrLoadChildScope.cancel(null)
        }
        return Unit
    }
}
