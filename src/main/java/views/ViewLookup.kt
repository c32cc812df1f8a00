package views

import android.view.View

/** Looks up the views of an inflated layout for its bindings. */
object ViewLookup {
    /** The view with [id] under [rootView] (or the root itself), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = rootView.findViewById(id)
}
