/*
 * Sends one chat request and lets the caller's ChatScope wait for the reply. send signs the
 * request, builds a body, obtains a Call from the ChatApi held in TOKEN_CODEC and enqueues it with
 * an ImageCallback. It then suspends in ViewFinder.awaitResult. Implementing a suspend function
 * type lets an instance be passed wherever such a block is expected.
 */
package app.chat3

import app.message.ViewFinder
import app.shim.StringDecoder
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.impl.CallWrapper
import app.channel.ChatScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import requestsigning.RequestSigner
import retrofit2.Call
import app.chat3.AuthHeaders.TOKEN_CODEC
import app.chat3.AuthHeaders.getAuthorizationHeader

class ChatRequestSender(
    private val request: ChatCompletionRequest
) : suspend (Any?) -> Unit {

    /** The sender as the flow's producer block (see [ChatCompletionFlows.requestChat]). */
    constructor(request: ChatCompletionRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(request)

    /**
     * The argument is cast to ChatScope, so any other type throws ClassCastException before
     * anything is sent.
     */
    override suspend fun invoke(producer: Any?) = send(producer as ChatScope)

    /**
     * Builds the request body, enqueues the call and then suspends in
     * [ViewFinder.awaitResult] with a [CallWrapper] around the call.
     */
    suspend fun send(collector: ChatScope) {
        // The signed form of the request, not the raw request object, becomes the HTTP body.
        val json = RequestSigner.sign(request)
        val rb = json.toRequestBody(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType()
        )

        val g = GsonBuilder().create()
        // The service comes from casting TOKEN_CODEC.value to ChatApi, and the language header is
        // the stored setting in lower case.
        val call: Call<ResponseBody> = (TOKEN_CODEC.value as ChatApi).streamChatCompletion(
            authorization = getAuthorizationHeader(),
            contentType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            accept = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            lang = MyMMKV.settingLanguage.lowercase(),
            userAgent = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            body = rb
        )

        // Enqueueing runs the call asynchronously, so the callback gets the collector and a Gson
        // before this coroutine suspends on the same call below.
        call.enqueue(ImageCallback(collector, g, 0))
        ViewFinder.awaitResult(collector, CallWrapper(call, 2))
    }
}
