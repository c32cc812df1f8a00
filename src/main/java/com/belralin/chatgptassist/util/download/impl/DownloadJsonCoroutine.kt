/*
 * Enqueues a raw download of url, handing the scope, folder and file name to a DownloadCallback,
 * then suspends until the scope closes.
 */
package com.belralin.chatgptassist.util.download.impl

import app.channel.ChatScope
import java.io.File
import app.util.lazy.LazyFactory
import app.message.ViewFinder
import app.chat3.AuthHeaders

class DownloadJsonCoroutine(
    private val url: String,
    private val savePath: File,
    private val fileName: String
) {
    suspend operator fun invoke(scope: ChatScope) {
        LazyFactory.create(LazyValueInitializer.INSTANCE)
        val call = AuthHeaders.KEY_CODEC.downloadFileRaw(url)
        call.enqueue(DownloadCallback(scope, savePath, fileName, 1))

        // Cancelling on close stops the call if the scope ends first.
        ViewFinder.awaitClose(scope) {
            call.cancel()
        }
    }
}
