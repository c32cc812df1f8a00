/*
 * Holds a tips JSON response, its producer scope, save folder and file name until the download
 * callback launches the block.
 */
package com.belralin.chatgptassist.util.download.tipsJson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import kotlin.coroutines.Continuation

/** The block that the download callback launches for a tips JSON response: [DownloadResponseBlock]. */
@Suppress("ClassName")
class `DownloadTipsJson$downloadEarmarkLanguageJsonFile$2$invokeSuspend$lambda$0$0$$inlined$downloadJsonImpl$1$1$1`(
    private val response: Response<ResponseBody>,
    private val scope: ProducerScope<Boolean>,
    private val savePath: File,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // Each launch builds a fresh DownloadResponseBlock and runs it at once. The launching
        // scope is not passed on, so the block reports through the captured producer scope.
        DownloadResponseBlock(response, scope, savePath, fileName)()
    }
}
