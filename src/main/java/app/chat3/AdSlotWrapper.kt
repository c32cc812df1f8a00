/*
 * A suspend function object around one streamed chat response; running it in a coroutine starts
 * reading the body into the flow's producer.
 */
package app.chat3

import app.channel.ChatScope
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/** Reads a streamed chat answer into its flow's producer ([StreamReadCoroutine]). */
class AdSlotWrapper(
    private val responseBody: ResponseBody,
    private val gson: Gson,
    private val producer: ChatScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stays in the caller's coroutine until the whole read returns.
        StreamReadCoroutine.run(responseBody, gson, producer)
    }
}
