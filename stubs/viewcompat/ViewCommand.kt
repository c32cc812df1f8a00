// Stand-in: core's AccessibilityViewCommand as the merged hub request.CallbackAdapter implements it (a
// pager's "next page" action).
package viewcompat

import android.view.View

interface ViewCommand {
    fun performAdvance(view: View?): Boolean
}
