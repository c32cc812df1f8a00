/*
 * Builds a flow of generated images from an ImageCreation request. Collecting the flow opens a
 * channel whose producer signs the request, enqueues it through the API service, and stays
 * suspended until the channel closes. ImageCallback receives the response with code 1 and hands it
 * on. The companion's parseImageResponse turns an answer string into emitted ImageJSON items or
 * fails the channel with a typed error chosen from the error body.
 */
package app.chat3

import app.action.IndexedAction
import app.channel.ChatChannel
import app.channel.ChatScope
import app.flow.ChannelAwait
import requestsigning.RequestSigner
import app.task.TaskRunner
import com.belralin.chatgptassist.retrofit.dataClass.OpenAIError
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageCreation
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageJSON
import com.belralin.chatgptassist.retrofit.dataClass.image.ListImageJSON
import com.belralin.chatgptassist.retrofit.help.ChatMessageErrorException
import com.belralin.chatgptassist.retrofit.help.CreateImageContentPolicy
import com.belralin.chatgptassist.retrofit.help.ParseOctetStreamGarbled
import com.belralin.chatgptassist.retrofit.help.TokenOverFlow
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.impl.CallWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Implementing the suspend function type lets an instance be passed directly wherever a flow
 * builder block is expected.
 */
class ImageGenerationTask(private val creation: ImageCreation) : suspend (FlowCollector<ImageJSON>) -> Unit {
    /**
     * The continuation is accepted but not used, and only creation is kept.
     */
    constructor(creation: ImageCreation, completion: Continuation<*>?) : this(creation)

    /** Collected as a flow's block: runs the request and emits the images of its answer. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ImageJSON>) {
        // The channel flow's producer block is the invoke below, and the Any? flow is cast to
        // ImageJSON because only ImageJSON values are emitted into it.
        collector.emitAll(ChatChannel.flow<Any?> { invoke(it) } as Flow<ImageJSON>)
    }

    /**
     * Runs as the channel's producer: it starts the request and then waits, while results and
     * errors come back through ImageCallback.
     */
    suspend operator fun invoke(producer: ChatScope) {
        // The indexed action is submitted before any request work begins.
        TaskRunner.submit(IndexedAction(17))
        val gson = com.google.gson.GsonBuilder().create()
        // The signed string, not the raw ImageCreation, becomes the request body.
        val signedString = RequestSigner.sign(creation)
        val imageCreationBody = signedString.toRequestBody(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()).toMediaType())
        // The language setting is lowercased with Locale.ROOT, so "EN" becomes "en" whatever the
        // device locale.
        val callback = AuthHeaders.apiService.value.createImages(
            authToken = AuthHeaders.magicKey(),
            regionId = app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            versionInfo = app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            language = MyMMKV.getSettingLanguage().lowercase(Locale.ROOT),
            token = app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            body = imageCreationBody
        )
        // code = 1 sends every outcome through ImageCallback's non-"0" branches.
        callback.enqueue(ImageCallback(producer,gson, code = 1))
        // Suspends until the channel closes. Without this the producer block would return right
        // after enqueueing, and the flow would end before any result arrived.
        ChannelAwait.awaitClose(producer, CallWrapper(callback, 3))
    }
    companion object {
        /**
         * Emits each image of an answer or fails the channel, and it first tries the answer as an
         * image list, then as an error body.
         */
        @JvmStatic
        suspend fun parseImageResponse(gson: com.google.gson.Gson, producer: ChatScope, responseStringRaw: String,isOctetStream: Boolean) {
            // Try to parse the JSON string into a Model object
            try {
                // Gson returns null for empty input, which is why the result is read with ?.
                // below.
                val parsedObj: ListImageJSON = gson.fromJson(responseStringRaw, ListImageJSON::class.java)
                // A null data list skips this block and falls through to error parsing.
                parsedObj?.data?.let { images ->
                    if (images.isNotEmpty()){
                        // Each entry is copied into a new ImageJSON with only b64JSON and
                        // revisedPrompt, so two entries give two emits and then a return.
                        for(i in images){
                            val new_img = ImageJSON(b64JSON = i.b64JSON, revisedPrompt = i.revisedPrompt)
                            (producer as ChatChannel).channel.emit(new_img)
                        }
                    } else throw Exception(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    // The return is reached only after a non-empty list has been emitted, and an
                    // empty list throws and falls through instead.
                    return
                }
            } catch (e: Exception){
                // Not a usable image list; fall through to error parsing
            }
            // An answer that is not JSON (or is empty) carries no error detail: it ends in the generic branch below
            val parsedObj2: OpenAIError = try { gson.fromJson(responseStringRaw, OpenAIError::class.java) } catch (e: Exception) { null } ?: OpenAIError(null)
            // Check specific error types and respond accordingly
            if (parsedObj2.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                (producer as ChatChannel).fail(
                    ChatMessageErrorException(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                )
            }

            // These checks are independent ifs and not an else-if chain, so more than one can call
            // fail for the same answer.
            if (parsedObj2.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                (producer as ChatChannel).fail(ChatMessageErrorException(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())))
            }

            // Handle token overflow error
            if (parsedObj2.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                // A token overflow is reported as TokenOverFlow with a fixed decoded message and
                // not the server's text.
                val te = TokenOverFlow(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                (producer as ChatChannel).fail(te)
            }

            // Handle content policy error
            if (parsedObj2.detail?.toString()?.contains(app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                // When detail or its message is absent, toString gives the text "null", which
                // becomes the exception message.
                val message = parsedObj2.detail?.message.toString()
                val cp = CreateImageContentPolicy(message)
                (producer as ChatChannel).fail(cp)
            } else {
                // Handle generic errors
                if (isOctetStream){
                    // An octet-stream answer gets a fixed decoded message, since its detail text
                    // is not used.
                    val errorMessage = app.shim.StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    (producer as ChatChannel).fail(ParseOctetStreamGarbled(errorMessage))
                } else {
                    // Non-octet-stream answers report the server's message, or "null" when the
                    // error body had none.
                    val errorMessage = parsedObj2.detail?.message.toString()
                    (producer as ChatChannel).fail(Exception(errorMessage))
                }
            }
        }
    }
}
