package kotlinx.coroutines.flow

/**
 * StateFlowImpl.updateState under its R8 name: sets [newState] when the value is [expectedState]
 * (any value when [expectedState] is null); true when it was set.
 */
fun MutableStateFlow<Any?>.const__3(expectedState: Any?, newState: Any): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState, newState)
}
