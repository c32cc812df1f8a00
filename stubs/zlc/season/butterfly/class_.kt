package zlc.season.butterfly

import kotlinx.coroutines.flow.FlowCollector

/* Part of the Butterfly router stand-in (not served): the collector of a route's result flow; hands each value on to [downstream]. */
class class_(private val downstream: FlowCollector<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
