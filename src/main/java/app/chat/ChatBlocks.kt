package app.chat

import app.coroutines.CoroutineLauncher
import kotlin.coroutines.CoroutineContext

/** withContext for a block that R8 typed as a plain two-argument function (a suspend lambda of the hubs). */
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = CoroutineLauncher.withContext(context, block)
