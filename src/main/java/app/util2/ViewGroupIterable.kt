package app.util2

import android.view.View
import android.view.ViewGroup

/** The children of [group], in order (through a [ChildViewIterator]). */
class ViewGroupIterable(private val group: ViewGroup) : Iterable<View> {
    override fun iterator(): Iterator<View> = ChildViewIterator(group)
}
