// Stand-in: R8 name of material's CollapsingTextHelper as the app's merged hubs set its typeface from a
// loaded font: the pending font callbacks of its collapsed and expanded text ([abstract__3], [private__3]),
// its typefaces ([extends__3], [finally__3]) and its re-layout ([catch__3]). Nothing in the app creates
// one (a material internal): its re-layout is left abstract.
package com.google.android.material.internal

import android.graphics.Typeface
import app.font.FontCallback

@Suppress("ClassName")
abstract class new__2 {
    @JvmField
    var abstract__3: FontCallback? = null

    @JvmField
    var private__3: FontCallback? = null

    @JvmField
    var extends__3: Typeface? = null

    @JvmField
    var finally__3: Typeface? = null

    abstract fun catch__3(forceRecalculate: Boolean)
}
