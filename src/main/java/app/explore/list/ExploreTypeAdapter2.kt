/*
 * Shows the explore categories as a row of tabs through a RecyclerView ListAdapter, with each row
 * held by a TypeTabViewHolder. Submitted lists are compared by the shared diff callback. A change
 * that carries a payload only refreshes the row's selection instead of rebinding its data. Every
 * row is inflated from one layout, whose text tab must be present.
 */
package app.explore.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ItemDiffCallback
import app.shim.StringDecoder
import app.ui.binding.SeparatorItemBinding
import views.ViewLookup as ChildViewFinder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chatlist.ChatListFragmentFunction2
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreType

class ExploreTypeAdapter2(
    diffCallback: DiffUtil.ItemCallback<ExploreType>
) : ListAdapter<ExploreType, RecyclerView.ViewHolder>(
    diffCallback
) {
    var chatListListener: ((Int, Int) -> Unit)? = null
    /**
     * This is the full bind, and it assumes every holder is a TypeTabViewHolder, so any other
     * holder type fails the cast here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TypeTabViewHolder).bind(getItem(position))
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, 
        position: Int, 
        payloads: MutableList<Any>
    ) {
        when {
            payloads.isEmpty() -> {
                // 没有 payload，进行完整绑定
                (holder as TypeTabViewHolder).bind(getItem(position))
            }
            else -> {
                // 只更新选中状态，不重新绑定数据
                val holder = holder as TypeTabViewHolder
                // Only the first payload is read, and a payload that is not a Boolean reaches
                // updateSelection as null.
                val isSelected = payloads.firstOrNull() as? Boolean
                holder.updateSelection(isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycleview_item_exploer_table_layout, parent, false)
        val textTabId = R.id.text_tab
        // A layout without the text tab fails at once with a NullPointerException that names the
        // missing id's resource.
        val textTab = ChildViewFinder.findChildViewById(textTabId, view) as TextView?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    view.resources.getResourceName(textTabId)
            )
        return TypeTabViewHolder(
            this, SeparatorItemBinding(view as ConstraintLayout, textTab, 0)
        )
    }

    companion object {
        @JvmField
        val diffCallback = ItemDiffCallback<ExploreType>(6)
    }

    /** The place of the category named [typeName] in the tabs, or -1. */
    fun getItemPositionByName(typeName: String, contents: List<ExploreContent>?): Int =
        currentList.indexOfFirst { it.typeName == typeName }
}
