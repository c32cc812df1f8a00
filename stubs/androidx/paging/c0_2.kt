// Stand-in: an R8-merged suspend lambda that the picture request block (androidx.paging.while__2 kind 10,
// which nothing starts) hands on as a callback; the sources show no body for it.
package androidx.paging

import kotlin.coroutines.Continuation

@Suppress("ClassName", "UNUSED_PARAMETER")
class c0_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw IllegalStateException("no block of kind $kind")
}
