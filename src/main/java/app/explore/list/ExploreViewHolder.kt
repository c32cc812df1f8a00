/*
 * Holds one explore preview row, filling its title, text and icon from an ExploreContent and
 * showing whether the item is collected. Taps on the row and on the collect icon go to separate
 * listeners, which read the holder's content field.
 */
package app.explore.list

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.explore.icon.iconResId
import app.ui.binding.PreviewBinding
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import kotlin.jvm.internal.Ref

class ExploreViewHolder(
    val views: PreviewBinding
) : RecyclerView.ViewHolder(views.root) {
    var content: ExploreContent? = null

    init {
        // Each listener gets its own LongRef, so debounce timing is kept per holder and per
        // button.
        views.root.setOnClickListener(
            ContentClickListener(
                Ref.LongRef(), this
            )
        )
        views.previewRight.setOnClickListener(
            DebouncedCollectClickListener(
                Ref.LongRef(), this
            )
        )
    }

    fun bind(data: ExploreContent) {
        content = data
        (views.previewBottom as TextView).text = data.title
        (views.previewTop as TextView).text = data.content
        (views.previewLeft as ImageView).setImageResource(data.icon.iconResId())
        updateMark(data.isMark)
    }

    fun updateMark(isMark: Boolean?) {
        // A null mark is still written to the content but leaves the icon unchanged.
        content?.isMark = isMark
        when (isMark) {
            true -> (views.previewRight as ImageView).setImageResource(R.drawable.ic_collect)
            false -> (views.previewRight as ImageView).setImageResource(R.drawable.ic_not_collect)
            null -> return
        }
    }
}
