/*
 * Holds one explore page; its inner content adapter is assigned after construction, and bindItems
 * submits nothing until that happens.
 */
package app.explore.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.ui.explore.data.ExploreContent

class ExplorePageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var adapter: ExploreContentAdapter? = null

    fun bindItems(typeList: List<ExploreContent>) {

        adapter?.submitList(typeList)

    }

}
