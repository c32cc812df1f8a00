/*
 * Binds a two-view chat row: the second view shows the text, and the first view gets a debounced
 * click listener that carries the action id.
 */
package app.chat.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.ui.binding.ChatLayoutBinding

class TextViewHolder(  val binding: ChatLayoutBinding) : RecyclerView.ViewHolder(
    binding.rootView
) {

    fun bind(actionId: Int, text: String) {
        (binding.secondView as TextView).setText(text)
        var click = binding.firstView as TextView
        // A fresh listener and LongRef are made on every bind, so the debounce history resets when
        // the row is rebound.
        click.setOnClickListener(DebouncedClickListener2(Ref.LongRef(),actionId))
    }
}
