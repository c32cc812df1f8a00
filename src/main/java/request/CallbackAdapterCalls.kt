package request

import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.ExtendedFabCalls
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.flow.MutableSharedFlow
import app.livedata.post as postEvent

/*
 * Library members under the R8 names that the merged hub [CallbackAdapter] reads them by (material's and
 * core's private ones by reflection): each hands on to the member it names.
 */

/** Whether the pager takes the user's swipes. */
val ViewPager2.private__3: Boolean get() = isUserInputEnabled

/** Shows the pager's page [item] (smoothly). */
fun ViewPager2.case__2(item: Int) = setCurrentItem(item, true)

/** The scroll view's scroller. */
val NestedScrollView.super__3: OverScroller
    get() = NestedScrollView::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.get(this) as OverScroller

/** Flings the scroll view at [velocity]. */
fun NestedScrollView.class__2(velocity: Int) = fling(velocity)

/** How far one vertical scroll unit moves the scroll view. */
val NestedScrollView.verticalScrollFactorCompat: Float
    get() = NestedScrollView::class.java.getDeclaredMethod("getVerticalScrollFactorCompat")
        .apply { isAccessible = true }.invoke(this) as Float

private fun ExtendedFloatingActionButton.intField(name: String): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(this)

/** The button's padding when it shows its icon only. */
fun ExtendedFloatingActionButton.getCollapsedPadding(): Int = ExtendedFabCalls.collapsedPadding(this)

/** The button's start and end paddings when it shows its text. */
val ExtendedFloatingActionButton.implements__2: Int get() = intField("extendedPaddingStart")

val ExtendedFloatingActionButton.instanceof__3: Int get() = intField("extendedPaddingEnd")

/** Posts [value] to an event flow (see app.livedata's post). */
fun MutableSharedFlow<Any?>.setValue(value: Any?) = postEvent(value)
