package com.belralin.chatgptassist.util.download.tipsJson

import app.channel.ChatScope
import app.chat3.ImageGenerationTask
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Reads a successful image answer: sends its images (or the error it carries) to the flow's
 * producer, then ends the flow.
 */
class ResponseHandler<T>(
    private val response: Response<out T>,
    private val producer: ChatScope,
    private val gson: Gson,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = response.body() as ResponseBody?
        val isOctetStream = body?.contentType()?.subtype == "octet-stream"
        val text = body?.use { it.string() }.orEmpty()
        ImageGenerationTask.parseImageResponse(gson, producer, text, isOctetStream)
        producer.channel.close()
    }
}
