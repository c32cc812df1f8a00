// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import androidx.appcompat.widget.continue__2
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds a suspended call of owner's else__3 so it can be re-entered later. delayMillis, result and
 * label keep its state between resumptions.
 */
internal class ContinuationForDelay(
    val owner: continue__2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var delayMillis: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and leaves its low bits unchanged, then re-enters else__3
        // with 0L and this same object.
        label = label or Int.MIN_VALUE
        return owner.else__3(0L, this)
    }
}
