/*
 * Maps a view to an iterator over its children, or to null when it is not a ViewGroup.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

object ViewToChildrenMapper : (View) -> ChildViewIterator? {
    override operator fun invoke(view: View): ChildViewIterator? {
        val viewGroup = view as? ViewGroup
        return viewGroup?.let { ChildViewIterator(it) }
    }
}
