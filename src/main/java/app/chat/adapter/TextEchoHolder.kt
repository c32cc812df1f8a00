package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseHolder
import app.base.GreetingText
import app.ui.binding.SeparatorItemBinding

class TextEchoHolder(val binding: SeparatorItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    private val echoBuffer = StringBuilder()

    /**
     * This function is used to update the text of the [TextEchoHolder].
     * When the new text differs from the buffered text, it appends the new text to the buffer and sets
     * the new text to the [SeparatorItemBinding.separatorDescription] TextView.
     *
     * @param item The [BaseHolder] item to get the text from.
     */
    fun updateText(item: BaseHolder) {
        if (item is GreetingText) {
            val newText = item.text
            if (echoBuffer.toString() != newText) {
                echoBuffer.append(newText)
                binding.separatorDescription.text = newText
            }
        }
    }

    /** [updateText] for a row that may be missing (nothing to show then). */
    @JvmName("updateTextOrNone")
    fun updateText(item: BaseHolder?) {
        if (item != null) updateText(item)
    }
}
