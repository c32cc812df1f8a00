package producers

import kotlinx.coroutines.channels.ProducerScope
import app.message.ViewFinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' producer calls in their compiled form (the caller's continuation last). */
object ProducerUtils {
    /** awaitClose([block]): waits until [producer] is closed, then runs [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitClose(producer: ProducerScope<*>, block: () -> Unit, completion: Continuation<*>): Any? =
        (suspend { ViewFinder.awaitClose(producer, block) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
