package scheduling

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** R8 name of kotlinx.coroutines' delay, in the form a hand-written state machine calls it: hands on to it. */
object Delays {
    /** delay([millis]) for the caller's [completion]: COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(millis: Long, completion: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
