/*
 * Shows a user message bubble and lets a failed send be retried. bind sets the avatar by item
 * type, and applyState fills the text and status icon. A tap on the status icon then posts a
 * RetryMsgByUnknownError through EventBusFactory when applyState stored one.
 */
package app.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.message
import app.config.position
import app.livedata.EventBusFactory
import app.livedata.postValue

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseHolder
import app.base.GuideItem
import app.base.GuideItemWithTitle
import app.config.RetryMsgByUnknownError
import app.ui.binding.ChatBubbleBinding

import com.belralin.chatgptassist.R

class UserViewHolder(private val binding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var attachment: RetryMsgByUnknownError? = null

    init {
        binding.statusIcon.onClick {
            binding.statusIcon.setVisibility(View.GONE)
            attachment?.let {
                (binding.messageText as TextView).setText(R.string.Loading)
                requestAgain(it.message, it.position,)
            }
        }
    }
    /** Sends the failed message again: the screen's retry event. */
    private fun requestAgain(content: String, position: Int) {
        EventBusFactory.with(RetryMsgByUnknownError::class.java).postValue(RetryMsgByUnknownError(content, position))
    }

    fun bind(item: BaseHolder?) {

        when (item) {
            is GuideItem -> {
                (binding.icon as ImageView).setImageResource(R.drawable.usersvg)
                applyState(item.style, item.lines, item.position, item.text)
            }

            is GuideItemWithTitle -> {
                (binding.icon as ImageView).setImageResource(R.drawable.ic_user)
                applyState(item.style, item.lines, item.position, item.text)
            }

            else -> {
                // Handle any other case or do nothing
            }
        }
    }

    private fun applyState(style: Int, lines: Int, position: Int, text: String ) {
        attachment = null
        // For any style other than 1, the text and icon keep whatever the previous bind left.
        if ( style == 1) {

            (binding.messageText as TextView).setText(text)
            // lines decides the icon: 0, 1 and 6 hide it, 3 and 5 show it, and other values leave
            // it unchanged.
            when (lines) {
                0 -> {
                    binding.statusIcon.setVisibility(View.GONE)
                }
                1 -> {
                    binding.statusIcon.setVisibility(View.GONE)
                }
                3 -> {
                    binding.statusIcon.setVisibility(View.VISIBLE)
                }

                5 -> {
                    val retryMsgByUnknownError = RetryMsgByUnknownError(text, position)
                    // Show retry button for the message that failed to send due to unknown error
                    binding.statusIcon.setVisibility(View.VISIBLE)
                    attachment = retryMsgByUnknownError
                }

                6 -> {
                    binding.statusIcon.setVisibility(View.GONE)
                }
                else -> {

                }
            }
        }
    }
}
