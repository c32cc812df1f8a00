/*
 * Routes a Retrofit download's outcome into a ChatChannel scope, choosing the handler by kind.
 * Every failure, whatever the kind, completes the channel with null. A response is wrapped in one
 * of three suspending blocks, each built from the response, scope, file and fileName with a null
 * continuation. Each block is launched through CoroutineLauncher on the same scope.
 */
package com.belralin.chatgptassist.util.download.impl

import androidx.lifecycle.h_2
import app.channel.ChatChannel
import app.channel.ChatScope
import com.belralin.chatgptassist.util.download.tipsJson.`DownloadTipsJson$downloadEarmarkLanguageJsonFile$2$invokeSuspend$lambda$0$0$$inlined$downloadJsonImpl$1$1$1`
import app.coroutines.CoroutineLauncher
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class DownloadCallback(
    private val scope: ChatScope, private val file: File, private val fileName: String, private val kind: Int
) : Callback<ResponseBody> {

    /**
     * The throwable is not inspected, so listeners see the same null completion as a parse error
     * in the handlers.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // 失败：立即完成
        when (kind) {
            0 -> (scope as ChatChannel<*>).complete(null)
            1 -> (scope as ChatChannel<*>).complete(null)
            else -> (scope as ChatChannel<*>).complete(null)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        when (kind) {
            // The two nulls and the trailing 3 go to launch unchanged for every kind. Only the
            // kind 0 block also takes a trailing 4.
            0 -> CoroutineLauncher.launch(scope, null, null,
                h_2(response, scope, file, fileName, null, 4),
                3)
            // Kinds 0 and 1 have their own blocks. Any other value, negative included, falls to
            // the third block.
            1 -> CoroutineLauncher.launch(scope, null, null,
                `DownloadJsonImplKt$downloadJsonImpl$2$1$onResponse$1`(
                    response,
                    scope,
                    file,
                    fileName,
                    null
                ),
                3)
            else -> CoroutineLauncher.launch(scope, null, null,
                `DownloadTipsJson$downloadEarmarkLanguageJsonFile$2$invokeSuspend$lambda$0$0$$inlined$downloadJsonImpl$1$1$1`(
                    response,
                    scope,
                    file,
                    fileName,
                    null
                ),
                3)

        }
    }
}
