/*
 * Turns a list of ExploreContent into card rows inside one explore page, with ListAdapter diffing
 * through the callback passed to the constructor. onCreateViewHolder inflates a single layout,
 * finds its four child views and wraps them in a PreviewBinding; if any of them is missing,
 * creation fails at once. A full bind hands the item to ExploreViewHolder.bind. A partial bind
 * sends only a mark value to updateMark. ExploreTypeAdapter creates one instance per page and
 * passes sharedPool as the callback.
 */
package app.explore.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.adapter.ItemDiffCallback
import app.shim.StringDecoder
import app.ui.binding.PreviewBinding
import views.ViewLookup as ViewBindingHelper
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreContent

class ExploreContentAdapter(
    diffCallback: DiffUtil.ItemCallback<ExploreContent>
) : ListAdapter<ExploreContent, ExploreViewHolder>(diffCallback) {

    @Override
    override fun getItemViewType(position: Int): Int {
        // Every row returns the same view type, the layout id itself, so all holders can be
        // swapped freely in the recycled pool.
        return R.layout.recycleview_item_explore_layout
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycleview_item_explore_layout, parent, false)

        // Each lookup throws a NullPointerException whose message ends with the missing view's
        // resource name, so a layout without one of these ids fails during creation rather than on
        // the first bind.
        val bind = PreviewBinding(
            imgCollect = ViewBindingHelper.findChildViewById(R.id.img_collect, view) as ImageView? ?: run {
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                            "${view.resources.getResourceName(R.id.img_collect)}"
                )
            },
            imgIco = ViewBindingHelper.findChildViewById(R.id.img_ico, view) as ImageView? ?: run {
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                            "${view.resources.getResourceName(R.id.img_ico)}"
                )
            },
            textContent = ViewBindingHelper.findChildViewById(R.id.text_content, view) as TextView? ?: run {
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                            "${view.resources.getResourceName(R.id.text_content)}"
                )
            },
            txTitle = ViewBindingHelper.findChildViewById(R.id.tx_title, view) as TextView? ?: run {
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                            "${view.resources.getResourceName(R.id.tx_title)}"
                )
            },
            binding = view as ConstraintLayout
        )

        return ExploreViewHolder(bind)

    }

    override fun onBindViewHolder(holder: ExploreViewHolder, index: Int) {
        val message = getItem(index)
        holder.bind(
            data = message,
        )
    }

    companion object {
        /**
         * A single callback instance is shared by every page's content adapter, because
         * ExploreTypeAdapter passes it into each adapter it creates.
         */
        val sharedPool = ItemDiffCallback<ExploreContent>(5)
    }


    override fun onBindViewHolder(
        holder: ExploreViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise only the first payload is used, and
        // a payload that is not a Boolean reaches updateMark as null.
        if (payloads.isEmpty()) {
            val item = getItem(position)
            holder.bind(item)
        } else {
            val payload = payloads.firstOrNull()
            holder.updateMark(payload as? Boolean)

        }
    }
}
