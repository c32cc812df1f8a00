package api

import app.chat3.StreamReadCoroutine
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Reads a streamed chat answer [response] for [request] into [producer], chunk by chunk (see
 * [StreamReadCoroutine]); answers null when the response has no body.
 */
class ChatResponseReader(
    private val response: Response<*>,
    private val gson: Gson,
    private val producer: ProducerScope<Any?>,
    private val request: ChatCompletionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val body = response.body() as ResponseBody? ?: return null
        StreamReadCoroutine.run(body, gson, producer)
        return Unit
    }
}
