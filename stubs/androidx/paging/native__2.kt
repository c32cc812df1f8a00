package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

/* R8 name of a kotlinx.coroutines flow operator's collector (Paging 3 is not served): hands each value on to [downstream]. */
class native__2(private val downstream: FlowCollector<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
