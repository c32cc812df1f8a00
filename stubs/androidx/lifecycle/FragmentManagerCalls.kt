// Stand-in: R8 names of the members of fragment's FragmentManager and lifecycle's Lifecycle that the
// Butterfly launcher block calls: [super__3] is the manager's lifecycle-callbacks dispatcher, whose list
// [CallbacksDispatcher.for__3] registers each holder (androidx.fragment.app.f_2) added to it; [for__3] adds a
// lifecycle observer. Hands on to fragment and lifecycle.
package androidx.lifecycle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f_2
import java.util.concurrent.CopyOnWriteArrayList

val FragmentManager.super__3: CallbacksDispatcher
    get() = CallbacksDispatcher(this)

class CallbacksDispatcher(private val manager: FragmentManager) {
    @JvmField
    val for__3: CopyOnWriteArrayList<Any?> = object : CopyOnWriteArrayList<Any?>() {
        override fun add(element: Any?): Boolean {
            val holder = element as f_2
            manager.registerFragmentLifecycleCallbacks(holder.callbacks, holder.recursive)
            return true
        }
    }
}

/** Adds [observer] to this lifecycle. */
fun Lifecycle.for__3(observer: Any) = addObserver(observer as LifecycleObserver)
