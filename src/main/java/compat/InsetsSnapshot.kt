package compat

import androidx.core.view.WindowInsetsCompat

/** A view's window insets as material's insets listener reads them (its system window insets). */
class InsetsSnapshot(@JvmField val insets: WindowInsetsCompat) {
    fun bottom(): Int = insets.systemWindowInsetBottom

    fun left(): Int = insets.systemWindowInsetLeft

    fun right(): Int = insets.systemWindowInsetRight

    fun top(): Int = insets.systemWindowInsetTop
}
