// Stand-in: R8 name of recyclerview's LayoutManager members as the bounds checks of the app's merged hubs
// read them: its width ([throw__3]) and height ([while__3]), paddings, a child by index ([switch__3]), and a
// child's decorated left and right edges (package__3, finally__3). Hands on to recyclerview.
package androidx.recyclerview.widget

import android.view.View

@Suppress("ClassName", "PropertyName")
abstract class r_2 : RecyclerView.LayoutManager() {
    val throw__3: Int get() = width

    @JvmField
    var while__3: Int = 0

    fun strictfp__3(): Int = paddingRight

    fun continue__3(): Int = paddingLeft

    fun volatile__3(): Int = paddingTop

    fun abstract__3(): Int = paddingBottom

    fun switch__3(index: Int): View? = getChildAt(index)

    companion object {
        @JvmStatic
        fun package__3(view: View): Int = view.right + (view.layoutParams as RecyclerView.LayoutParams).mDecorInsets.right

        @JvmStatic
        fun finally__3(view: View): Int = view.left - (view.layoutParams as RecyclerView.LayoutParams).mDecorInsets.left
    }
}
