package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up steps of StartupTaskCoroutine.kt as R8 merged them into one class (a two-argument
 * suspend lambda, hence [arity]); [kind] picks the step, see [StartupTaskCoroutine].
 */
@Suppress("ClassName")
class static__2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = StartupTaskCoroutine(kind, null, completion).invoke(scope)
}
