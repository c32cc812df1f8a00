package app.util2

import android.view.View

class ViewTreeIterator(iterator: ChildViewIterator, val nodeMapper: (View) -> ChildViewIterator?) :
    Iterator<View> {

    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = iterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val view: View = iterator.next()
        val nextViewIterator = nodeMapper(view)
        val stack = stack
        if (nextViewIterator != null && nextViewIterator.hasNext()) {
            // We need to increase the depth, because we're still going deeper
            stack.add(iterator)
            iterator = nextViewIterator
        } else {
            // Now decrease the depth while the iterator doesn't have any elements
            while (!iterator.hasNext()) {
                // If there is upper stack
                if (stack.isEmpty()) break

                // Move up the iteration stack
                iterator = stack.last()
                stack.removeLast()
            }
        }

        return view
    }
}
