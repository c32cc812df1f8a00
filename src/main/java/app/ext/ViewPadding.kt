package app.ext

import android.view.View

/** Sets the bottom padding (px), keeping the other three. */
fun View?.setBottomPadding(bottom: Int) {
    this?.setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}
