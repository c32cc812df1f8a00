package kotlinx.coroutines.flow

/** R8 name of a flow collector that hands each value on to [downstream] (kotlinx.coroutines' internal wrapper). */
class i0_2(private val downstream: FlowCollector<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
