package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs a block on another dispatcher and returns its result. */
object CoroutineLauncher {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Starts [block] in [scope]; a null [context] or [start] (flagged in [defaults]) takes launch's default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): kotlinx.coroutines.Job = scope.launch(
        if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block
    )

    /** [withContext] for a block that R8 typed as a plain two-argument function (a suspend lambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("withContextFunction")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** [withContext] under the name some callers use. */
    suspend fun <T> launchWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmName("launchWithFunction")
    suspend fun launchWith(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    /** [launch] for a block that R8 typed as a plain two-argument function (a suspend lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("launchFunction")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: Function2<*, *, *>,
        defaults: Int
    ): kotlinx.coroutines.Job = launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, defaults)

    /** Starts [block] in [scope] on [context] (the heavy reading of an answer). */
    @JvmStatic
    fun <T> runHeavy(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T): kotlinx.coroutines.Job =
        scope.launch(context) { block() }

    /** Starts [block] in [scope] with launch's defaults. */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        scope.launch(block = block)

    /** Waits [millis] ms (kotlinx.coroutines' delay), as the chat's chunk collector throttles its writes. */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Runs [block] on [context] and returns its result (the chat's row tasks). */
    suspend fun <T> startJob(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Runs the count task [block] on [context]: the number of rows it counted, or null. */
    suspend fun startJob(context: CoroutineContext, block: app.chat.UiSuspendLambda): Int? =
        kotlinx.coroutines.withContext(context) { block(this) as Int? }

    /** Starts [block] on the IO dispatcher of [dispatchers], outside any screen's scope. */
    fun launch(dispatchers: DispatcherHolder, block: suspend (Any?) -> Any?): kotlinx.coroutines.Job =
        CoroutineScope(dispatchers.dispatcher).launch { block(this) }

    /** [launch] for a block that R8 typed as a plain two-argument function (a suspend lambda of the hubs). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, block: Function2<*, *, *>): kotlinx.coroutines.Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)

    /** Hands [error] to the coroutine exception handler of [context] (or the thread's, when it has none). */
    @JvmStatic
    fun handleException(error: Throwable, context: kotlin.coroutines.CoroutineContext) {
        val handler = context[kotlinx.coroutines.CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, error)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
        }
    }
}
