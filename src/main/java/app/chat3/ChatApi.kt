/*
 * Declares the HTTP endpoints for chat completions and image generation. Each endpoint takes an
 * authorization header, four query parameters (version, platform, language, app) and a body the
 * caller has already built. Each returns a raw Call<ResponseBody>, so callers parse the response
 * themselves. The streaming variant posts to the same path as the plain completion but is read
 * incrementally. The companion turns a chat request into a Flow of generated images.
 */
package app.chat3

import com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageCreation
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageJSON
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageResponseFormat
import com.belralin.chatgptassist.retrofit.dataClass.image.ImageSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ChatApi {
    @Headers(
        "Accept: application/json",
        "Accept-Charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * The path is relative to the Retrofit base URL. The caller gets the unparsed body, so turning
     * the JSON into objects is the caller's job.
     */
    @POST("v1/chat/completions")
    fun createChatCompletion(
        @Header("Authorization") authorization: String,
        @Query("ver") version: String,
        @Query("os") platform: String,
        @Query("lang") langHeader: String,
        @Query("app") appId: String,
        @Body handledRequestBody: RequestBody
    ): Call<ResponseBody>


    @Headers(
        "Accept: application/json",
        "Accept-Charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * Same header and query layout as the chat call; only the path and the body contents differ.
     */
    @POST("v1/images/generations")
    fun generateImage(
        @Header("Authorization") accessToken: String,
        @Query("ver") version: String,
        @Query("os") platformIdentifier: String,
        @Query("lang") geoTag: String,
        @Query("app") appInfo: String,
        @Body requestBody: RequestBody,
    ): Call<ResponseBody>


    @Streaming
    @Headers(
        "Accept: text/event-stream; application/json",
        "Accept-Charset: UTF-8",
        "Cache-Control: no-cache",
        "Connection: keep-alive"
    )
    /**
     * Same path as createChatCompletion, but os is declared before ver here. Positional callers
     * must follow this order, and the query string is emitted in this order.
     */
    @POST("v1/chat/completions")
    fun streamChatCompletion(
        @Header("Authorization") authorization: String,
        @Query("os") platform: String,
        @Query("ver") version: String,
        @Query("lang") langHeader: String,
        @Query("app") appId: String,
        @Body handledRequestBody: RequestBody
    ): Call<ResponseBody>

    /**
     * The prompt is the content of the last message, or an empty string when there are no messages
     * or that content is null. The count is fixed at one and the format at base64 JSON.
     */
    companion object {
        /**
         * The image screen's request: one image of the prompt that [request] ends with, from
         * [generateImage] (through [ImageGenerationTask]); emits the images of the answer.
         */
        @JvmStatic
        fun createImage(request: ChatCompletionRequest): Flow<ImageJSON> = flow(
            ImageGenerationTask(
                ImageCreation(
                    prompt = request.messages.lastOrNull()?.content.orEmpty(),
                    n = 1,
                    size = ImageSize.is1024x1024,
                    responseFormat = ImageResponseFormat.base64Json,
                )
            )
        )
    }
}
