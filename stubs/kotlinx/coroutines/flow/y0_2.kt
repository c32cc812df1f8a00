package kotlinx.coroutines.flow

/* R8 name of kotlinx.coroutines' read-only view of a StateFlow (asStateFlow): hands on to [class__2]. */
class y0_2<T>(@JvmField val class__2: StateFlow<T>) : StateFlow<T> by class__2
