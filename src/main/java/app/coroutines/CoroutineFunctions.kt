package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

// kotlinx.coroutines' functions under the package that the examples screen imports them from.

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)
