package app.chat

import androidx.lifecycle.instanceof__2
import kotlin.coroutines.Continuation

/** A liveData { } builder's emit: [value] becomes the value of [owner]'s LiveData (run on its context). */
class DeleteConfirmListener(
    private val owner: instanceof__2,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        owner.target.value = value
    }
}
