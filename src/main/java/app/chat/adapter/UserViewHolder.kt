package app.chat.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseHolder
import app.base.GuideItem
import app.base.GuideItemWithTitle
import app.config.RetryMsgByUnknownError
import app.ui.binding.ChatBubbleBinding

import com.belralin.chatgptassist.R

class UserViewHolder(private val binding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var attachment: RetryMsgByUnknownError? = null

    init {
        binding.statusIcon.onClick {
            binding.statusIcon.setVisibility(View.GONE)
            attachment?.let {
                binding.messageText.setText(R.string.attempt_to_resend)
                requestAgain(it.message, it.position,)
            }
        }
    }
    fun bind(item: BaseHolder?) {

        when (item) {
            is GuideItem -> {
                binding.icon.setImageResource(R.drawable.usersvg)
                applyState(item.style, item.lines, item.position, item.text)
            }

            is GuideItemWithTitle -> {
                binding.icon.setImageResource(R.drawable.ic_user)
                applyState(item.style, item.lines, item.position, item.text)
            }

            else -> {
                // Handle any other case or do nothing
            }
        }
    }

    private fun applyState(style: Int, lines: Int, position: Int, text: String ) {

        if ( style == 1) {

            binding.messageText.setText(text)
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
