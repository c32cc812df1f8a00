// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl
import models.ModelHolder

/**
 * Serves as the continuation frame for this__2.for__3. Its typed fields keep values across
 * suspension, and switch__3 carries the state number.
 */
class q1_2(
	@JvmField val static__3: this__2,
	continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

	@JvmField
	var class__2: this__2? = null
	@JvmField
	var const__3: List<*>? = null
	@JvmField
	var final__3: l_2? = null
	@JvmField
	var import__3 = 0
	@JvmField
	var native__3 = 0
	@JvmField
	var public__3: Boolean = false
	@JvmField
	var return__3: Any? = null
	@JvmField
	var super__3: l_2? = null
	@JvmField
	var switch__3 = 0
	@JvmField
	var throw__3: ModelHolder? = null
	@JvmField
	var while__3: c1_2? = null

	/**
	 * Saves the result in return__3 and sets the sign bit of switch__3. It then re-enters
	 * this__2.for__3 with placeholder arguments and this frame, from which the call reads its
	 * progress.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.return__3 = result.value
		switch__3 = this.switch__3 or Integer.MIN_VALUE
		return this__2.for__3(static__3, null, 0, 0, false, null, null, null, this)
	}
}
