package app.util6

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerInternals
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import kotlin.coroutines.Continuation

/*
 * Library members under the R8 names that the merged hub [TaggedValue] reads them by: recyclerview's
 * internals (its adapter-update callback, which R8 placed in the hub) and material's BottomAppBar (its
 * insets listener). Each hands on to the member it names; BottomAppBar's private fields are read by
 * reflection. Nothing in the app calls those roles of the hub.
 */

/** RecyclerView's own statics (getChildViewHolderInt and its debug flags). */
object RecyclerViewStatics {
    @JvmStatic
    fun c(view: View?): androidx.recyclerview.widget.i0_2? = RecyclerInternals.holderOf(view) as androidx.recyclerview.widget.i0_2?

    @JvmField
    val a0: Boolean = false

    @JvmField
    val b0: Boolean = false
}

/** material's NavigationBarView static that the hub reads and does not use. */
object NavigationBarViewStatics {
    @JvmField
    val while__3: Any? = null
}

/** The list's children as its ChildHelper counts them. */
val RecyclerView.while__3: RecyclerInternals.Children get() = RecyclerInternals.children(this)

fun RecyclerInternals.Children.break__3(): Int = count()

fun RecyclerInternals.Children.this__3(index: Int): View = childAt(index)

val RecyclerInternals.Children.else__3: List<View> get() = hidden

/** The list's layout manager. */
val RecyclerView.default__3: RecyclerView.LayoutManager get() = RecyclerInternals.layoutOf(this)!!

fun RecyclerView.LayoutManager.n(from: Int, to: Int) = onItemsMoved(RecyclerInternals.recyclerOf(this), from, to, 1)

fun RecyclerView.LayoutManager.p(start: Int, count: Int) = onItemsUpdated(RecyclerInternals.recyclerOf(this), start, count)

fun RecyclerView.LayoutManager.o(start: Int, count: Int) = onItemsRemoved(RecyclerInternals.recyclerOf(this), start, count)

fun RecyclerView.LayoutManager.l(start: Int, count: Int) = onItemsAdded(RecyclerInternals.recyclerOf(this), start, count)

/** The list's state, whose [State.goto__3] marks a structure change. */
val RecyclerView.C: State get() = State(this)

class State(private val recycler: RecyclerView) {
    var goto__3: Boolean
        get() = RecyclerInternals.structureChanged(recycler)
        set(value) = RecyclerInternals.setStructureChanged(recycler, value)
}

/** Whether items were added or removed since the last layout. */
var RecyclerView.F: Boolean
    get() = RecyclerInternals.itemsAddedOrRemoved(this)
    set(value) = RecyclerInternals.setItemsAddedOrRemoved(this, value)

/** Whether items changed since the last layout. */
var RecyclerView.G: Boolean
    get() = RecyclerInternals.itemsChanged(this)
    set(value) = RecyclerInternals.setItemsChanged(this, value)

/** The list's recycler. */
val RecyclerView.final__3: RecyclerView.Recycler get() = RecyclerInternals.recyclerOf(this)

/** The recycler's cached holders. */
val RecyclerView.Recycler.try__3: ArrayList<RecyclerView.ViewHolder> get() = RecyclerInternals.cachedViews(this)

fun RecyclerView.Recycler.this__3(index: Int) = RecyclerInternals.recycleCachedViewAt(this, index)

/** A holder's members: removed, position, view, ignored, flags, payloads, position offset. */
fun RecyclerView.ViewHolder.catch__3(): Boolean = RecyclerInternals.isRemoved(this)

val RecyclerView.ViewHolder.try__3: Int get() = RecyclerInternals.position(this)

val RecyclerView.ViewHolder.for__3: View get() = itemView

fun RecyclerView.ViewHolder.for__3(flags: Int) = RecyclerInternals.addFlags(this, flags)

fun RecyclerView.ViewHolder.import__3(): Boolean = RecyclerInternals.shouldIgnore(this)

val RecyclerView.ViewHolder.class__2: Int get() = RecyclerInternals.flags(this)

@Suppress("UNCHECKED_CAST")
var RecyclerView.ViewHolder.const__3: MutableList<Any?>
    get() = RecyclerInternals.payloads(this) as MutableList<Any?>
    set(value) = RecyclerInternals.setPayloads(this, value)

var RecyclerView.ViewHolder.final__3: List<Any?>?
    get() = RecyclerInternals.unmodifiedPayloads(this)
    set(value) = RecyclerInternals.setUnmodifiedPayloads(this, value)

fun RecyclerView.ViewHolder.super__3(offset: Int, applyToPreLayout: Boolean) =
    RecyclerInternals.offsetPosition(this, offset, applyToPreLayout)

/** Whether the layout params' insets must be worked out again. */
var RecyclerView.LayoutParams.try__3: Boolean
    get() = RecyclerInternals.insetsDirty(this)
    set(value) = RecyclerInternals.setInsetsDirty(this, value)

private fun BottomAppBar.field(name: String) =
    BottomAppBar::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun BottomAppBar.call(name: String) {
    BottomAppBar::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
}

/** Whether the bar pads itself by the bottom, left and right insets. */
val BottomAppBar.A: Boolean get() = field("paddingBottomSystemWindowInsets").getBoolean(this)

val BottomAppBar.B: Boolean get() = field("paddingLeftSystemWindowInsets").getBoolean(this)

val BottomAppBar.C: Boolean get() = field("paddingRightSystemWindowInsets").getBoolean(this)

/** The bar's bottom, left and right insets. */
var BottomAppBar.G: Int
    get() = field("bottomInset").getInt(this)
    set(value) = field("bottomInset").setInt(this, value)

var BottomAppBar.I: Int
    get() = field("leftInset").getInt(this)
    set(value) = field("leftInset").setInt(this, value)

var BottomAppBar.H: Int
    get() = field("rightInset").getInt(this)
    set(value) = field("rightInset").setInt(this, value)

/** The bar's running menu and mode animators. */
val BottomAppBar.w: Animator? get() = field("menuAnimator").get(this) as Animator?

val BottomAppBar.v: Animator? get() = field("modeAnimator").get(this) as Animator?

/** Places the cutout and the action menu again. */
fun BottomAppBar.protected__3() = call("setCutoutState")

fun BottomAppBar.interface__3() = call("setActionMenuViewPosition")

/** The scoped block of [TaggedValue.runInTransaction]: runs [block] in the scope it is given. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun h3_2(runner: TaggedValue, priority: Int, block: Function1<*, *>, completion: Continuation<*>?): suspend (Any?) -> Any? =
    { scope -> (block as (Any?) -> Any?).invoke(scope) }

/**
 * An activity result's intent (an empty one when it carried none: its extras read as none, as for no
 * intent) and result code, under the R8 names the billing result handler reads them by.
 */
val androidx.activity.result.ActivityResult.const__3: android.content.Intent get() = data ?: android.content.Intent()

val androidx.activity.result.ActivityResult.class__2: Int get() = resultCode
