package coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tasks.CompletableTask
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' calls as the merged suspend blocks make them. */
@Suppress("UNCHECKED_CAST")
object Tasks {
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
