// Subclasses coroutine runtime internals that the standard library does not expose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import androidx.appcompat.widget.continue__2
import errors.ErrorSink
import kotlin.collections.IndexedValue
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Serves as the continuation frame for throw__3.class__2. Its fields keep values across
 * suspension, and while__3 carries the state number.
 */
class package__2(
	@JvmField val throw__3: continue__2,
	continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

	@JvmField
	var class__2: continue__2? = null
	@JvmField
	var const__3: IndexedValue<*>? = null
	@JvmField
	var final__3: ErrorSink? = null
	@JvmField
	var super__3: Any? = null
	@JvmField
	var while__3 = 0

	/**
	 * Stores the result in super__3 and sets the sign bit of while__3 as a resume flag. It then
	 * calls throw__3.class__2 with null and this frame, so the call continues from the saved
	 * fields.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.super__3 = result.value
		while__3 = this.while__3 or Integer.MIN_VALUE
		return throw__3.class__2(null, this)
	}
}
