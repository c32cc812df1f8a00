/*
 * Starts an asynchronous Retrofit fetch of url and keeps the producer open until its channel
 * closes, while JsonDownloadCallback reports into the scope and saves to fileName under savePath.
 */
package com.belralin.chatgptassist.util.download.tipsJson

import app.channel.ChatScope
import com.belralin.chatgptassist.util.download.impl.JsonDownloadCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import network.RetrofitHolder
import java.io.File

/**
 * 下载 JSON 的块。
 */
class DownloadTipsJsonBlock(
    private val url: String,
    private val savePath: File,
    private val fileName: String
) {
    private val TAG: String by lazy { "DownloadTipsJsonBlock" }

    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        val apiService = RetrofitHolder.instance
        val call = apiService.fetchJson(url)
        // 创建 JsonDownloadCallback 并异步发起请求

        @Suppress("UNCHECKED_CAST")
        val callback = JsonDownloadCallback(scope as ChatScope, savePath, fileName, 2)
        call.enqueue(callback)
        // 流关闭时取消请求
        scope.awaitClose { call.cancel() }

    }
}
