package app.ext

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/** Makes [view] [size] px wide and high. */
fun setSize(size: Int, view: View) {
    val params = view.layoutParams ?: return
    params.width = size
    params.height = size
    view.layoutParams = params
}

/** Lets a one-line text scroll when it is longer than its view. */
fun View.enableMarquee() {
    val text = this as? TextView ?: return
    text.isSingleLine = true
    text.ellipsize = TextUtils.TruncateAt.MARQUEE
    text.marqueeRepeatLimit = -1
    text.isSelected = true
}
