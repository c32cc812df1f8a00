package com.belralin.chatgptassist.util.download.impl

import app.channel.ChatScope
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import kotlin.coroutines.Continuation

/** The block that [DownloadCallback] launches for a JSON download's response: [DownloadJsonResponseCoroutine]. */
@Suppress("ClassName")
class `DownloadJsonImplKt$downloadJsonImpl$2$1$onResponse$1`(
    private val response: Response<ResponseBody>,
    private val scope: ChatScope,
    private val savePath: File,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        DownloadJsonResponseCoroutine(response, scope, savePath, fileName)()
    }
}

/** The download callback under the name the tips download uses. */
typealias JsonDownloadCallback = DownloadCallback

/** The block that saves the background configuration from a response: [ConfigResponseSaver]. */
typealias ResponseSaveTask = ConfigResponseSaver
