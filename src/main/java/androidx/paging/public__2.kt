// Uses the flow runtime's internal SafeCollector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import dispatch.UndispatchedStarter
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Implements a Flow whose collect is chosen by class__2. Kind 0 and the fallback kind wrap the
 * collector and collect another public__2. Kind 1 collects a MutableStateFlow through extends__2,
 * and kind 2 emits const__3 once. Kind 3 runs a suspend block, and kind 4 starts while__2
 * undispatched.
 */
class public__2<T> : Flow<T> {

	@JvmField
	val class__2: Int
	@JvmField
	val const__3: Any?

	constructor(owner: Any?, kind: Int) {
		this.class__2 = kind
		const__3 = owner
	}

	/**
	 * A flow built from a function always has kind 3.
	 */
	constructor(function: Function2<*, *, *>) {
		class__2 = 3
		const__3 = function
	}

	@Suppress("UNCHECKED_CAST")
	override suspend fun collect(collector: FlowCollector<T>) {
		when (class__2) {
			0 -> {
				(const__3 as public__2<Any?>).collect(native__2(collector))
			}
			1 -> {
				(const__3 as MutableStateFlow<Any?>).collect(extends__2(collector))
			}
			2 -> {
				collector.emit(const__3 as T)
			}
			3 -> {
				val function = const__3 as suspend (FlowCollector<T>) -> Unit
				// SafeCollector checks that emissions stay in the collecting context. The finally
				// block releases its intercepted continuation even when the block throws.
				val safeCollector = SafeCollector(collector, coroutineContext)
				try {
					function.invoke(safeCollector)
				} finally {
					safeCollector.releaseIntercepted()
				}
			}
			4 -> {
				val collectionLambda = while__2(const__3 as kotlinx.coroutines.flow.abstract__2, collector, null, 21)
				// Starts the while__2 lambda without dispatching, inside a scope built on the
				// caller's continuation and context.
				suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
					val scope = kotlinx.coroutines.flow.internal.public__2(continuation, continuation.context)
					UndispatchedStarter.startOrReturn(scope, scope, collectionLambda)
				}
			}
			else -> {
				(const__3 as public__2<Any?>).collect(zlc.season.butterfly.class_(collector))
			}
		}
	}
}
