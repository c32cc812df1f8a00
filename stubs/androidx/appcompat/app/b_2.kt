// Stand-in: R8 name of appcompat's ToolbarActionBar as the merged hub app.util6.TaggedValue reads it: its
// window callback [new__3] and its toolbar wrapper [for__3], whose toolbar tells whether its overflow menu
// shows ([Toolbar.while__3]). Hands on to appcompat's Toolbar.
package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.widget.Toolbar

@Suppress("ClassName")
class b_2(@JvmField val for__3: Decor, @JvmField val new__3: Window.Callback) {
    class Decor(@JvmField val for__3: ToolbarRef)

    class ToolbarRef(private val toolbar: Toolbar) {
        fun while__3(): Boolean = toolbar.isOverflowMenuShowing
    }
}
