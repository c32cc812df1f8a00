// Stand-in: kotlinx.coroutines' suspending calls in their compiled form (the caller's continuation last),
// as the hand-written state machines of androidx.paging's merged blocks make them: each answers
// COROUTINE_SUSPENDED while it waits. Hands on to kotlinx.coroutines.
@file:Suppress("UNCHECKED_CAST")

package androidx.paging

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private fun <T> call(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** collect([collector]). */
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    call(completion) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** emit([value]). */
fun FlowCollector<*>.emit(value: Any?, completion: Continuation<*>): Any? =
    call(completion) { (this as FlowCollector<Any?>).emit(value) }

/** send([value]). */
fun SendChannel<*>.send(value: Any?, completion: Continuation<*>): Any? =
    call(completion) { (this as SendChannel<Any?>).send(value) }
