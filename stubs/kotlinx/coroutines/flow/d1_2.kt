package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** R8 name of kotlinx.coroutines' shared flow, as the app types and collects it: hands on to the library. */
interface d1_2<T> : MutableSharedFlow<T> {
    companion object {
        /** collect: [collector] gets each value of [flow], for the caller's [completion] (a state machine). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun const__3(flow: Flow<*>, collector: FlowCollector<*>, completion: Continuation<*>): Any? =
            (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
