package sync

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine mutex, as the hand-written state machines of the merged blocks use it: [lock] takes the
 * caller's continuation and answers COROUTINE_SUSPENDED while it waits. Hands on to kotlinx.coroutines'
 * Mutex.
 */
class AsyncMutex(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    @Suppress("UNCHECKED_CAST")
    fun lock(completion: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
