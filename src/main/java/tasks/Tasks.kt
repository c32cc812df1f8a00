package tasks

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' calls as the hand-written state machines of the merged blocks make them: each
 * suspending one takes the caller's continuation and answers COROUTINE_SUSPENDED while it waits.
 */
@Suppress("UNCHECKED_CAST")
object Tasks {
    private fun <T> call(completion: Continuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

    /** delay(ms). */
    @JvmStatic
    fun delay(timeMillis: Long, completion: Continuation<*>): Any? = call(completion) { kotlinx.coroutines.delay(timeMillis) }

    /** yield(). */
    @JvmStatic
    fun yieldTask(completion: Continuation<*>): Any? = call(completion) { yield() }

    /** withContext([context], [block]) ([block] a suspend (CoroutineScope) -> Any? in any form). */
    @JvmStatic
    fun runOn(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? =
        call(completion) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    /** Whether [scope] is still active. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /**
     * launch's default-argument form: [context] and [start] count unless the bits of [defaults] mark them
     * as left out (1 the context, 2 the start).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): LaunchedTask =
        LaunchedTask(
            scope.launch(
                if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
                block as suspend CoroutineScope.() -> Unit
            )
        )

    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    @JvmStatic
    fun completable(): CompletableTask = CompletableTask()

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @JvmName("runBlockingSuspend")
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
