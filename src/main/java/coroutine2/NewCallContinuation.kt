// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import app.chat.StateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds a suspended call of owner's updateDownloadStatus. signature, result and label carry its
 * state between resumptions.
 */
internal class NewCallContinuation(
    val owner: StateCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Set by the caller. invokeSuspend never reads it.
     */
    var signature: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters updateDownloadStatus with a null String and
        // this object as the continuation.
        label = label or Int.MIN_VALUE
        return owner.updateDownloadStatus(null as String?, this)
    }
}
