// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import androidx.paging.SuspendTaskLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Serves as the continuation frame for const__3.handle, saving the result and the state in
 * final__3.
 */
class q0_2(
	@JvmField val const__3: SuspendTaskLambda,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

	@JvmField
	var class__2: Any? = null
	@JvmField
	var final__3 = 0

	/**
	 * Sets the sign bit of final__3 as a resume flag, then calls handle with null and this frame.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.class__2 = result.value
		final__3 = this.final__3 or Integer.MIN_VALUE
		return const__3.handle(null, this)
	}
}
