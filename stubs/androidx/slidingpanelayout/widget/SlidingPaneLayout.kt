package androidx.slidingpanelayout.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.window.layout.break__2

/**
 * Stand-in for androidx.slidingpanelayout's SlidingPaneLayout with the R8 field that the app reads (the served
 * slidingpanelayout has no such member): a container that keeps
 * the screen's fold ([strictfp__3], its R8 name) to lay its panes out by.
 */
open class SlidingPaneLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var strictfp__3: break__2? = null
}

/**
 * R8 name of the sliding pane layout's fold-feature listener: [case__2] holds the layout that it
 * tells (as a lazily read reference).
 */
class new__2(@JvmField val case__2: Lazy<Any?>?)
