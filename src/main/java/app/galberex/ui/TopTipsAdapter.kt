package app.galberex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.message.ViewFinder
import app.shim.StringDecoder
import app.ui.binding.ChatBubbleBinding
import com.belralin.chatgptassist.R

class TopTipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var tips: List<List<String>>
        get() = items
        set(value) { items = value }

    /** The tips, each [content, title], as the click listeners read them. */
    @JvmField
    var items: List<List<String>> = emptyList()

    /** Runs on a click on a tip's text, with its content and title. */
    @JvmField
    var primaryAction: TipAction? = null

    /** Runs on a click on a tip's send button, with its title and content. */
    @JvmField
    var secondaryAction: TipAction? = null

    /** [primaryAction] under the name the tips list initializer sets it by. */
    var onItemClick: TipAction?
        get() = primaryAction
        set(value) { primaryAction = value }

    /** [secondaryAction] under the name the tips list initializer sets it by. */
    var onItemAction: TipAction?
        get() = secondaryAction
        set(value) { secondaryAction = value }
    lateinit var primaryTips: TipsLoadStateListener
    lateinit var secondaryTips: TipsLoadStateListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tip = tips[position]
        if (holder is TopTipViewHolder) {
            val content = tip[0]
            val title = tip[1]
            holder.titleText?.text = title
            holder.contentText?.text = content
        }

    }

    override fun getItemCount(): Int {
        return tips.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycleview_item_tips_top_layout, parent, false)
        val icon = ViewFinder.findChild(R.id.cardView_top, itemView) as ImageView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.cardView_top))
        val statusIcon = ViewFinder.findChild(R.id.content_top, itemView) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(
            R.id.content_top))
        val messageText = ViewFinder.findChild(R.id.send_top, itemView) as ImageView? ?: throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.send_top))
        val timeText = ViewFinder.findChild(R.id.title_top, itemView) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(
            R.id.title_top))
        val binding = ChatBubbleBinding(
            (itemView as ConstraintLayout),
            statusIcon,
            messageText,
            timeText
        )
        return TopTipViewHolder(this, binding)
    }

}
