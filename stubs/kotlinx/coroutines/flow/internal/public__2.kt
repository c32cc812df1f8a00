@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

/* R8 name of kotlinx.coroutines' FlowCoroutine: the scope that a scoped flow's block runs in; hands on to ScopeCoroutine. */
class public__2<T>(uCont: Continuation<T>, context: CoroutineContext) : ScopeCoroutine<T>(context, uCont)
