// Stand-in: R8 name of kotlinx.coroutines' DistinctFlowImpl: [upstream]'s values, less each one whose
// key ([const__3]) is equivalent ([final__3]) to the previous one's.
package kotlinx.coroutines.flow

@Suppress("ClassName")
class this__2<T>(
    private val upstream: Flow<T>,
    @JvmField val const__3: (T) -> Any?,
    @JvmField val final__3: (Any?, Any?) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var previous: Any? = NONE
        upstream.collect { value ->
            val key = const__3(value)
            if (previous === NONE || !final__3(previous, key)) {
                previous = key
                collector.emit(value)
            }
        }
    }

    private object NONE
}
