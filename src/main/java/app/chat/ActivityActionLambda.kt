/*
 * Wraps one of three deferred actions as a no-argument function chosen by kind, casting target and
 * argument to the types that branch needs, so a mismatched pairing throws ClassCastException only
 * when invoked.
 */
package app.chat

import android.view.LayoutInflater
import app.analytics.AnalyticsLogger
import app.binding.BindingRoot
import app.shim.StringDecoder
import com.belralin.chatgptassist.popu.AssistantLongClickData
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureActivity

class ActivityActionLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Function0<Any> {
    // kind 0 and 1 open the tag screen for a room, any other value inflates and sets the content view
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as BaseChatActivity).jumpToTagAc((argument as AssistantLongClickData).roomID)
                // Returns Unit so each navigation branch still yields a value of type Any, like
                // the inflate branch.
                Unit
            }

            1 -> {
                val activity = target as ChatActivity
                activity.jumpToTagAc((argument as AssistantLongClickData).roomID)
                // Unlike kind 0, this branch requires a ChatActivity target and logs an analytics
                // event after navigating.
                AnalyticsLogger.logTryEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Unit
            }

            else -> {
                // The cast checks only that target is a one-argument function, because generic
                // types are erased; a wrong parameter type fails later, at the call.
                val layoutFactory = target as (LayoutInflater) -> BindingRoot
                val activity = argument as ChatPictureActivity
                val inflater = activity.layoutInflater
                val binding = layoutFactory.invoke(inflater)
                activity.setContentView(binding.getRoot())
                // The binding is returned so the caller keeps access to its views.
                binding
            }
        }
}
