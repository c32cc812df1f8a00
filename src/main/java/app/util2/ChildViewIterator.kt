/*
 * Walks a ViewGroup's direct children by index. remove() steps the index back first, so the child
 * that moves into the freed slot is visited next.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(val parent: ViewGroup) : MutableIterator<View> {
    var index: Int = 0

    override fun hasNext(): Boolean = index < parent.childCount

    override fun next(): View = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        parent.removeViewAt(--index)
    }
}
