// Stand-in: R8 name of kotlinx.coroutines' SharedFlowImpl as the app's sharing block (shareIn/stateIn)
// calls it: [try__3] resets the replay cache, [case__2] sets the value again. Hands on to a
// MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.flow.internal.for__2

@Suppress("ClassName")
class v0_2(private val flow: MutableSharedFlow<Any?>) : for__2(), FlowCollector<Any?> {
    override fun break__3(): StateFlow<Int> = flow.subscriptionCount

    override suspend fun emit(value: Any?) = flow.emit(value)

    fun try__3() = flow.resetReplayCache()

    fun case__2(value: Any?) {
        flow.tryEmit(value)
    }
}
