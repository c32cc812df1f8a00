// Stand-in: material's insets listener as the merged hub request.CallbackAdapter implements it, over a view's
// system window insets ([WindowInsetsData]: left, top, right).
package viewcompat

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}

class WindowInsetsData(@JvmField val insets: WindowInsetsCompat) {
    fun firstInset(): Int = insets.systemWindowInsetLeft

    fun secondInset(): Int = insets.systemWindowInsetTop

    fun thirdInset(): Int = insets.systemWindowInsetRight
}
