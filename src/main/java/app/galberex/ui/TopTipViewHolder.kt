package app.galberex.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatBubbleBinding

class TopTipViewHolder(adapter: TopTipsAdapter, binding: ChatBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val contentText: TextView = binding.statusIcon
    val titleText: TextView = binding.messageText
    private var content: ImageView = binding.icon


    init {

        titleText.setOnClickListener(TopTipClickListener(adapter, this, 0))



        content.setOnClickListener(TopTipClickListener(adapter, this, 1))
    }
}
