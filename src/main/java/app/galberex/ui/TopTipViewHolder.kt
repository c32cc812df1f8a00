/*
 * Holds one top tip row and, when the holder is made, wires its title text (kind 0) and the image
 * view held as content (kind 1) to click listeners.
 */
package app.galberex.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatBubbleBinding

class TopTipViewHolder(adapter: TopTipsAdapter, binding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The fields follow the binding's own names, not the roles of the views: statusIcon is the
     * content text and messageText is the title.
     */
    val contentText: TextView = binding.statusIcon as TextView
    val titleText: TextView = binding.messageText as TextView
    private var content: ImageView = binding.icon as ImageView


    init {

        titleText.setOnClickListener(TopTipClickListener(adapter, this, 0))



        content.setOnClickListener(TopTipClickListener(adapter, this, 1))
    }

    /** The position of this row in its adapter, read when a row is clicked. */
    fun getItemPosition(): Int = bindingAdapterPosition
}
