// Stand-in: an interface of core's widget package under its R8 name, as the merged hub app.shim.CompatHub
// implements it (whether to draw on a canvas), with the member the hub defines. Nothing in the app calls it
// through it.
package androidx.core.widget

@Suppress("ClassName")
interface const__2 {
    fun shouldDraw(canvas: android.graphics.Canvas?): Boolean
}
