/*
 * Binds the two model tabs of an inflated tab layout: bind looks up both tab views under the given
 * root and wraps them, with the root, into one binding. The root must itself be a
 * ConstraintLayout.
 */
package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.message.ViewFinder
import app.shim.StringDecoder
import com.belralin.chatgptassist.R

/** The model tabs (include_tab_3_4_layout): the free model's tab and the advanced model's. */
class IncludeTabBinding(val root: ConstraintLayout, val firstView: ConstraintLayout, val secondView: ConstraintLayout) {
    companion object {
        @JvmStatic
        fun bind(view: View): IncludeTabBinding {
            // If the view with id cv_0 is absent, binding stops with a NullPointerException whose
            // message ends in that view's resource name.
            val first = ViewFinder.findView(R.id.cv_0, view) as ConstraintLayout?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.cv_0))
            val second = ViewFinder.findView(R.id.cv_1, view) as ConstraintLayout?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.cv_1))
            return IncludeTabBinding(view as ConstraintLayout, first, second)
        }
    }
}
