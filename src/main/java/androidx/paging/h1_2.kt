/*
 * Listener that skips the first load-state event and, once a later event's nested state is an i_2,
 * calls i1_2.super__3 on the adapter and then unregisters itself.
 */
package androidx.paging

class h1_2(
    val const__3: i1_2
) : Function1<throws__2, Unit> {
    /**
     * True until the first event has been consumed.
     */
    var class__2 = true

    override fun invoke(loadStates: throws__2) {
        // the first event is ignored
        if (class__2) {
            class__2 = false
            return
        }

        if (loadStates.case__2.for__3 is i_2) {
            val adapter = const__3
            i1_2.super__3(adapter)

            val pagingDataDiffer = adapter.else__3
            val listeners = pagingDataDiffer.final__3
            // After self-removal, an empty listener set also drops the stored listener from the
            // nested list.
            listeners.remove(this)
            if (listeners.isEmpty()) {
                val listener = pagingDataDiffer.const__3.get() as Function1<*, *>?
                if (listener != null) {
                    pagingDataDiffer.break__3.else__3.for__3.remove(listener)
                }
            }
        }
    }
}
