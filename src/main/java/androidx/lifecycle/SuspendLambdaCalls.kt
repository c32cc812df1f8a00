package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' withContext for a block that R8 typed as a plain two-argument function
 * (a suspend lambda such as [throws__2]).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** The part after the first [delimiter] ([missing] when there is none): Kotlin's substringAfter under R8's name. */
internal fun String.instanceof__3(delimiter: String, missing: String): String = substringAfter(delimiter, missing)

/** The part before the first [delimiter]: Kotlin's substringBefore under R8's name. */
internal fun String.synchronized__3(delimiter: String): String = substringBefore(delimiter)
