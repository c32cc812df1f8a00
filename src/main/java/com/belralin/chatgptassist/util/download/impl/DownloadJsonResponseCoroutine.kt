package com.belralin.chatgptassist.util.download.impl

import e9.CoroutineLauncher
import e9.DispatcherHolder
import g9.ChatScope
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
