package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** coroutineScope: runs [block] in a child scope and waits for its children. */
object Scopes {
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
