/*
 * Shows tips in a list, one row per entry of tips. Each entry is a list whose first string is the
 * content and whose second is the title. Every row is built from one layout whose views are looked
 * up by id and handed to TipViewHolder through a PreviewBinding. The holder reads tipType for its
 * card background and attaches the click listeners that the action fields serve.
 */
package app.galberex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.example.SQLiteOpenCallback
import app.message.ViewFinder
import app.shim.StringDecoder
import app.ui.binding.PreviewBinding
import com.belralin.chatgptassist.R

class TipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both names read and write the same list. Replacing it only swaps the reference, so rows
     * change only once the adapter is notified.
     */
    var tips: List<List<String>>
        get() = items
        set(value) { items = value }

    /** The tips, each [content, title], as the click listeners read them. */
    @JvmField
    var items: List<List<String>> = emptyList()

    /** Runs on a click on a tip's card, with its content and title. */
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
    lateinit var headerTips: TipsLoadStateListener
    lateinit var footerTips: TipsLoadStateListener
    /**
     * This must be set before the first row is created, since TipViewHolder reads it only in its
     * constructor.
     */
    var tipType: SQLiteOpenCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each entry needs at least two strings, or indexing throws. The entry is read even when
        // the holder is of another type.
        val tip = tips[position]
        if (holder is TipViewHolder) {
            val content = tip[0]
            val title= tip[1]
            holder.titleText?.text = title
            holder.contentText?.text = content
        }
    }

    /**
     * An empty tips list shows no rows.
     */
    override fun getItemCount(): Int {
        return tips.size
    }

    /**
     * viewType is not consulted, so every row uses the same layout. The view is inflated without
     * being attached, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recycleview_item_tips_layout, parent, false)
        // Each lookup must find its view with the expected type, or row creation fails. A missing
        // view raises a NullPointerException that carries the resource name.
        val rootView = ViewFinder.findChild(R.id.cardView, itemView) as CardView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.cardView))
        val previewLeft = rootView
        val previewRight = ViewFinder.findChild(R.id.con_par, itemView) as ConstraintLayout? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.con_par))
        val previewBottom = ViewFinder.findChild(R.id.content, itemView) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.content))
        val previewImage = ViewFinder.findChild(R.id.img_1, itemView) as ImageView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.img_1))
        val previewMainMenu = ViewFinder.findChild(R.id.send, itemView) as ImageView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.send))
        val send = ViewFinder.findChild(R.id.send_in_img, itemView) as ConstraintLayout? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(
            R.id.send_in_img))
        val previewBadge = ViewFinder.findChild(R.id.send_text, itemView) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.send_text))
        val previewTop = ViewFinder.findChild(R.id.title, itemView) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemView.resources.getResourceName(R.id.title))
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val binding = PreviewBinding(
            (itemView as ConstraintLayout),
            previewLeft,
            previewBottom,
            send,
            previewTop,
            3
        )
        return TipViewHolder(this, binding)
    }

}
