/*
 * Passes each value a flow emits to a delegate along with a fixed index. Modes 0 and 1 call
 * for__3, and any other mode sends an IndexedValue to an IndexedSink.
 */
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector
import scheduling.yield
import sink.IndexedSink

// mode selects how each value is handed to the delegate
class CollectorAdapter(private val index: Int, private val mode: Int, private val delegate: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // If the delegate's type does not match the mode, the cast throws ClassCastException.
            0, 1 -> {
                (delegate as l3_2).for__3(index, value)
                yield()
            }
            else -> {
                val indexedValue: IndexedValue<Any?> = IndexedValue(index, value)
                (delegate as IndexedSink).accept(indexedValue)
                yield()
            }
        }
    }
}
