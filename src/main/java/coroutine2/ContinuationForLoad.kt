// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import androidx.appcompat.widget.continue__2
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds a suspended call of the static continue__2.for__3 for owner, with its stored result and
 * label.
 */
internal class ContinuationForLoad(
    val owner: continue__2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits, then calls for__3 again with owner, a
        // null String and this object.
        label = label or Int.MIN_VALUE
        return continue__2.for__3(owner, null as String?, this)
    }
}
