// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import errors.ErrorSink
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Serves as the continuation frame for w0_2.new__3 when that call suspends. The nullable fields
 * keep values for the next resumption, and default__3 carries the state number.
 */
class p0_2(
	@JvmField val throws__3: w0_2,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

	@JvmField
	var class__2: Any? = null
	@JvmField
	var const__3: Any? = null
	@JvmField
	var default__3 = 0
	@JvmField
	var final__3: Any? = null
	@JvmField
	var import__3: Any? = null
	@JvmField
	var native__3: Any? = null
	@JvmField
	var public__3: Any? = null
	@JvmField
	var return__3: Any? = null
	@JvmField
	var static__3: ErrorSink? = null
	@JvmField
	var super__3: Any? = null
	@JvmField
	var switch__3: Any? = null
	@JvmField
	var throw__3: Any? = null
	@JvmField
	var while__3: Any? = null

	/**
	 * Saves the result in switch__3 and sets the sign bit of default__3 as a resume flag. It then
	 * passes this frame back to w0_2.new__3 with null for the other two arguments, so that call
	 * reads its progress from the frame.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.switch__3 = result.value
		default__3 = this.default__3 or Integer.MIN_VALUE
		return w0_2.new__3(throws__3, null, null, this)
	}
}
