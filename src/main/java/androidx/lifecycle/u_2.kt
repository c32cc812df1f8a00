/*
 * Runnable whose `kind` selects one of three jobs: deliver a lifecycle event to a registry once,
 * dispatch a swipe listener through a holder's handler, or keep reposting itself each animation
 * frame for a swipe-dismiss behaviour and then report the dismissal.
 */
package androidx.lifecycle

import android.view.View

import swipe.SwipeHolder
import swipe.SwipeListener

import com.google.android.material.behavior.SwipeDismissBehavior

class u_2(val kind: Int, val id: Any?, val cell: Any?, var disabled: Boolean) : Runnable {

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(0, event, registry, false)

    override fun run() {
        when(kind) {
            0 -> {
                // `disabled` makes the event fire at most once, even if the runnable runs again.
                if(!disabled){
                    (cell as LifecycleRegistry).handleLifecycleEvent(id as Lifecycle.Event)
                    disabled = true
                }
            }
            1 -> {
                (id as SwipeHolder).handler.dispatch((cell as SwipeListener), disabled)
            }
            else -> {
                cell as View
                val view = cell
                id as SwipeDismissBehavior<*>

                val maxAlpha = id.for__3
                // Keep settling on the next animation frame; once done, report the dismissal.
                if (maxAlpha != null && maxAlpha.canSwipe()) {
                    view.postOnAnimation(this)
                } else if (disabled) {
                    id.new__3?.onDismissed(view)
                }
            }
        }
    }
}
