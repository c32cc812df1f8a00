package app.ui.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binds layout/recycleview_item_explore_layout (a prompt card): its mark, icon, text and title,
 * under the names the explore list passes them by.
 */
fun PreviewBinding(
    imgCollect: ImageView,
    imgIco: ImageView,
    textContent: TextView,
    txTitle: TextView,
    binding: ConstraintLayout
): PreviewBinding = PreviewBinding(binding, imgCollect, imgIco, textContent, txTitle)
