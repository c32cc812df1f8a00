package app.chat

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.config.RetryMessageByError
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.popu.AssistantLongClickData
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chat.ChatViewModel

/**
 * An action on a chat row: [kind] 1 a long press on a reply (the popup that leads to the report
 * screen), 3 the retry of a row that failed (the row goes, the request is sent again).
 */
class ChatActionTask(private val first: Any, private val second: Any, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            1 -> {
                val activity = first as BaseChatActivity
                val data = second as AssistantLongClickData
                val content = LayoutInflater.from(activity).inflate(R.layout.popup_assistant, null, false)
                val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                content.setOnClickListener {
                    popup.dismiss()
                    ActivityActionLambda(if (activity is ChatActivity) 1 else 0, activity, data).invoke()
                }
                popup.showAsDropDown(data.v, 0, 0, Gravity.CENTER_HORIZONTAL)
            }
            else -> {
                val event = first as RetryMessageByError
                val viewModel = second as BaseChatViewModel
                viewModel.repository.deleteMessage(event.userId)
                if (viewModel is ChatViewModel) viewModel.retrySend() else viewModel.onResponse(event.content)
            }
        }
    }
}
