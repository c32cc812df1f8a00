/*
 * Turns a Boolean value into a UI change on one of three screens, chosen by kind. For kinds 0 and
 * 1, a true value scrolls the chat list to the bottom and hides the bottom reminder, and a false
 * value shows the reminder. For kind 2, the value shows or hides the close button of MainActivity.
 * Each call goes through invoke, which uses create to build a fresh instance holding the value in
 * visible and then runs invokeSuspend on it at once. The body never suspends and always returns
 * Unit. ChatStartLambda builds a kind 0 instance and passes it, with the keyboard state flow, to
 * e1_2.catch__3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.main.MainActivity
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * The activity must match the kind: 0 needs a BaseChatActivity, 1 a ChatActivity and any other
 * value a MainActivity, or the casts in create and invokeSuspend throw ClassCastException. The
 * arity 2 given to SuspendLambda matches the two-argument invoke.
 */
class ChatBottomLambda(
    @JvmField val activity: AppCompatActivity,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Continuation<*>?, Any?> {
    /**
     * Copies activity and kind into an instance bound to completion and stores value as visible; a
     * non-Boolean value makes the cast throw. Any kind other than 0 or 1 becomes 2 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                ChatBottomLambda(activity as BaseChatActivity, completion, 0).also {
                    it.visible = value as Boolean
                }
            }

            1 -> {
                ChatBottomLambda(activity as ChatActivity, completion, 1).also {
                    it.visible = value as Boolean
                }
            }

            else -> {
                ChatBottomLambda(activity as MainActivity, completion, 2).also {
                    it.visible = value as Boolean
                }
            }
        }
    }

    /**
     * Each call gets its own instance, so the visible flag from one value never carries over to
     * the next run.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        return when (kind) {
            0 -> {
                (create(p1 as Boolean, p2 as Continuation<Any?>) as ChatBottomLambda).invokeSuspend(Result.success(Unit))
            }

            1 -> {
                (create(p1 as Boolean, p2 as Continuation<Any?>) as ChatBottomLambda).invokeSuspend(Result.success(Unit))
            }

            else -> {
                (create(p1 as Boolean, p2 as Continuation<Any?>) as ChatBottomLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Written only by create; an instance built straight from the constructor keeps false.
     */
    @JvmField
    var visible = false
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Rethrows a failure handed in before any UI work runs; invoke always passes success.
        result.getOrThrow()
        when (kind) {
            0 -> {
                if (visible) {
                    val activity = activity as BaseChatActivity
                    // Both paths end in scrollToBottom(true); scrollToBottom(false) runs first
                    // only when recycleViewIsBottom reports the list is not at the bottom.
                    if (!activity.recycleViewIsBottom()) {
                        activity.scrollToBottom(false)
                        activity.scrollToBottom(true)
                    } else {
                        activity.scrollToBottom(true)
                    }
                    // The reminder call always gets the opposite of visible: for example, visible
                    // = false reaches only changeBottomLayoutVipRemind(true).
                    activity.changeBottomLayoutVipRemind(false)
                } else {
                    if (visible) throw NoWhenBranchMatchedException()
                    val activity = activity as BaseChatActivity
                    activity.changeBottomLayoutVipRemind(true)
                }
            }

            1 -> {
                // Same steps as kind 0, but calls resolve against ChatActivity's members.
                if (visible) {
                    val activity = activity as ChatActivity
                    if (!activity.recycleViewIsBottom()) {
                        activity.scrollToBottom(false)
                        activity.scrollToBottom(true)
                    } else {
                        activity.scrollToBottom(true)
                    }
                    activity.changeBottomLayoutVipRemind(false)
                } else {
                    if (visible) throw NoWhenBranchMatchedException()
                    val activity = activity as ChatActivity
                    activity.changeBottomLayoutVipRemind(true)
                }
            }

            else -> {
                if (visible) {
                    val activity = activity as MainActivity
                    // True makes the close button VISIBLE, and false makes it GONE, so the hidden
                    // button takes no layout space.
                    activity.binding.closeButton.visibility = View.VISIBLE
                } else {
                    if (visible) throw NoWhenBranchMatchedException()
                    val activity = activity as MainActivity
                    activity.binding.closeButton.visibility = View.GONE
                }
            }
        }
        // Returning Unit instead of the suspended marker tells the caller the work finished in one
        // step.
        return Unit
    }

}
