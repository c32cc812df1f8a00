/*
 * Runs one chat-screen callback, with the work chosen by a variant number fixed at construction.
 * Each branch casts its argument to one event type and then acts on the activity or its chat view
 * model. Variant 0 and any unlisted variant start tasks in the activity's lifecycle scope.
 * Variants 1 and 3 retry a message only when the count state and status allow it. Variant 2 builds
 * a dialog and shows it.
 */
package app.chat

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.config.AddMessageByExample
import app.config.text
import app.config.RetryMessageByError
import app.config.RetryMsgByUnknownError
import app.config.UnsetValue
import app.season.butterfly.ButterflyDialog
import app.season.butterfly.put
import app.season.butterfly.setAnimIn
import app.season.butterfly.setAnimOut
import app.season.butterfly.setTransition
import app.shim.StringDecoder
import resource.ResourceHelper
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.popu.AssistantLongClickData
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlinx.coroutines.launch

/**
 * Each instance handles only one event type. Passing an argument of another type makes the cast in
 * its branch throw ClassCastException.
 */
class ChatActivityCallback(private val activity: BaseChatActivity, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val event = p1 as AddMessageByExample
                // If the example text equals the decoded value, the input field and the task are
                // both left untouched.
                if (event.text == StringDecoder.decode(byteArrayOf(), byteArrayOf())) return
                (activity.getBinding().inputLayout.editInput as EditText).setText(event.text)
                // The task is launched only after the input already holds the example text.
                activity.lifecycleScope.launch { ChatActivityTask(activity, 1).run() }
            }
            1 -> {
                val event = p1 as RetryMessageByError
                val baseChatViewModel = activity.getChatViewModel()
                // The log call runs before the state checks, so every retry attempt is recorded
                // even when nothing is sent.
                AnalyticsLogger.logIntEvent(2L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Nothing happens while the count state is 2; a status of -1 means a message is still in progress.
                if (baseChatViewModel.getCountState().value as Int? != 2) {
                    if (baseChatViewModel.getStatus().value as Int? != -1) {
                        // The retry runs in viewModelScope, which lasts as long as the view model
                        // rather than the activity.
                        baseChatViewModel.viewModelScope.launch { ChatActionTask(event, baseChatViewModel, 3).run() }
                    } else {
                        // In this case no retry starts. Only the processing-message resource is
                        // handed to StringDecoder.i.
                        StringDecoder.i(ResourceHelper.d(R.string.The_message_is_being_processed))
                    }
                }
            }
            2 -> {
                // This cast only checks the argument's type. The value itself is not used.
                p1 as UnsetValue
                val request = ButterflyDialog.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                request.setTransition(ButterflyDialog.Transition.IN)
                request.setAnimIn(R.anim.window_ios_in)
                request.setAnimOut(R.anim.window_ios_out)
                request.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to activity.getString(R.string.content_policy))
                request.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to true)
                // Transition, animations and both entries are set on the request before it is
                // shown.
                ButterflyDialog.show(request, activity)
            }
            3 -> {
                val event = p1 as RetryMsgByUnknownError
                AnalyticsLogger.logIntEvent(1L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // This uses the same two gates as variant 1, but the content is sent directly
                // instead of through a task.
                if (activity.getChatViewModel().getCountState().value as Int? != 2) {
                    if (activity.getChatViewModel().getStatus().value as Int? != -1) {
                        // The event's user id is set on the view model before sendContent is
                        // called.
                        activity.getChatViewModel().updateUserId(event.userId)
                        activity.getChatViewModel().sendContent(event.content)
                    } else {
                        StringDecoder.i(ResourceHelper.d(R.string.The_message_is_being_processed))
                    }
                }
            }
            else -> {
                // Any variant other than 0 to 3 lands here.
                val data = p1 as AssistantLongClickData
                activity.lifecycleScope.launch { ChatActionTask(activity, data, 1).run() }
            }
        }
    }
}
