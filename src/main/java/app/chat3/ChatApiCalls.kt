package app.chat3

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/** The streamed chat request under the argument names that [ChatRequestSender] uses: [ChatApi.streamChatCompletion]. */
fun ChatApi.streamChatCompletion(
    authorization: String,
    contentType: String,
    accept: String,
    lang: String,
    userAgent: String,
    body: RequestBody,
): Call<ResponseBody> = streamChatCompletion(
    authorization = authorization,
    platform = contentType,
    version = accept,
    langHeader = lang,
    appId = userAgent,
    handledRequestBody = body,
)
