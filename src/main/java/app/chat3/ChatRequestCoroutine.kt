/*
 * Sends one non-streaming chat completion and feeds its outcome into a channel-backed flow. The
 * request is signed into JSON, wrapped as a body and posted through the ChatApi held by
 * AuthHeaders.TOKEN_CODEC. The asynchronous callback receives the channel, a Gson instance and the
 * request. The producer then suspends until the collector stops, and at that point cancels the
 * HTTP call.
 */
package app.chat3

import app.shim.StringDecoder
import app.channel.ChatScope
import com.google.common.reflect.synchronized__2
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.util.MyMMKV
import app.message.ViewFinder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import requestsigning.RequestSigner

/**
 * Implementing a suspend function type lets an instance be passed directly as the flow's producer
 * block. The continuation argument is ignored.
 */
class ChatRequestCoroutine(
    private val request: ChatCompletionRequest?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {

    /** The request as the flow's producer block (see [ChatCompletionFlows.streamChat]). */
    override suspend fun invoke(producer: Any?) = run(producer as ChatScope, request!!)

    suspend fun run(chatChannel: ChatScope, chatSX: ChatCompletionRequest) {
        val gson = GsonBuilder().create()
        // The body is RequestSigner's output, not a Gson serialization; the gson built above is
        // only handed to the callback.
        val chatCompletionJson = RequestSigner.sign(chatSX)

        val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val requestBody = chatCompletionJson.toRequestBody(mediaType.toMediaType())

        // The cast throws ClassCastException if the held value is not a ChatApi.
        val apiService = AuthHeaders.TOKEN_CODEC.value as ChatApi
        val call = apiService.createChatCompletion(
            authorization = AuthHeaders.getAuthorizationHeader(),
            version = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            platform = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            langHeader = MyMMKV.settingLanguage.lowercase(),
            appId = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            handledRequestBody = requestBody,
        )

        // enqueue returns at once and runs the call on OkHttp's threads. Results reach the channel
        // only through the callback built by synchronized__2.
        call.enqueue(synchronized__2(chatChannel, gson, chatSX, 26))

        // Keep the flow open until the collector goes away, then cancel the request
        ViewFinder.awaitClose(chatChannel) { call.cancel() }
    }
}
