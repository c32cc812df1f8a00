package com.google.android.gms.internal.ads

import android.view.View
import views.ViewLookup

/** R8-merged name (under the ads library's package) of the bindings' child-view lookup, as the settings page calls it. */
object u4_2 {
    /** The view with [id] under [rootView] (or the root itself), or null: hands on to [ViewLookup]. */
    @JvmStatic
    fun class__3(id: Int, rootView: View): View? = ViewLookup.findChildViewById(id, rootView)
}
