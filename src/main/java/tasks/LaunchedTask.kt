package tasks

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launched job, as the hand-written state machines of the merged blocks use it: [join] takes the
 * caller's continuation and answers COROUTINE_SUSPENDED while the job runs.
 */
class LaunchedTask(private val job: Job) : Job by job {
    @Suppress("UNCHECKED_CAST")
    @JvmName("joinFrom")
    fun join(completion: Continuation<*>): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
