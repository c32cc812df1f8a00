/*
 * Moves the writing of a finished download response onto DispatcherHolder's dispatcher: invoke
 * launches a DownloadJsonResponseWriter with the same response, scope, folder and file name and
 * runs it there.
 */
package com.belralin.chatgptassist.util.download.impl

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.channel.ChatScope
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadJsonResponseCoroutine(
    private val response: Response<ResponseBody>,
    private val scope: ChatScope,
    private val savePath: File,
    private val fileName: String
) {
    suspend operator fun invoke() {
        CoroutineLauncher.launchWith(DispatcherHolder.dispatcher) {
            DownloadJsonResponseWriter(response, scope, savePath, fileName)()
        }
    }
}
