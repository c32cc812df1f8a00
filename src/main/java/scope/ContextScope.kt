package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] over the given [CoroutineContext] that cancels that context when closed.
 */
@Suppress("FunctionName")
public class ContextScope(context: CoroutineContext) : CoroutineScope, AutoCloseable {
    override val coroutineContext: CoroutineContext = context

    override fun close() = coroutineContext.cancel(null)
}
