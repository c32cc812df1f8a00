// Stand-in: R8 name of Paging 3's PageFetcherSnapshot (the served Paging 3 keeps it under its own name), with the members that
// the app's load-state block (androidx.lifecycle.CoroutineTaskLambda kind 1) reads: [break__3] holds the
// state lock ([Holder.for__3]) and the page state ([Holder.new__3]), whose [States.case__2] is a snapshot of
// the load states. Nothing in the app creates one (a library internal that no job reaches).
package androidx.paging

import kotlinx.coroutines.sync.Mutex

@Suppress("ClassName")
class w0_2(@JvmField val break__3: Holder) {
    class Holder(@JvmField val for__3: Mutex, @JvmField val new__3: PageState)

    class PageState(@JvmField val final__3: States)

    fun interface States {
        fun case__2(): Any?
    }

    /** The load state of each end, as the app's load-state collector sets it. */
    val loadStates = HashMap<LoadType, Any?>()

    companion object {
        /** Sets the load state of the end [type] (the app's collector of a PagingData's load states). */
        @JvmStatic
        fun new__3(snapshot: w0_2, type: LoadType, state: Any?) {
            snapshot.loadStates[type] = state
        }
    }
}
