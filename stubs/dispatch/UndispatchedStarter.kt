@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package dispatch

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/* R8-renamed helper of kotlinx.coroutines: starts a block in its scope at once; hands on to startUndispatchedOrReturn. */
object UndispatchedStarter {
    /** Runs [block] on [receiver] in [scope] without dispatch: its result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun <T> startOrReturn(scope: ScopeCoroutine<T>, receiver: Any?, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return scope.startUndispatchedOrReturn(receiver, block as suspend Any?.() -> T)
    }
}
