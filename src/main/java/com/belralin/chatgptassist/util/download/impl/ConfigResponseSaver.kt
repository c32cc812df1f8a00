/*
 * Turns a finished HTTP download into a Boolean on the scope's channel. A failed response emits
 * false. A good body is parsed by Gson into ConfigureData and handed, with the file
 * directory/fileName, to a block run on the IO dispatcher, whose Boolean result is emitted. Any
 * exception along that path completes the channel with null instead. The class is itself a
 * suspending function of LaunchScope, so it is launched directly as a coroutine body.
 */
package com.belralin.chatgptassist.util.download.impl

import androidx.lifecycle.throws__2
import app.channel.ChatChannel
import app.channel.ChatScope
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.util.download.backgound.ConfigureData
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import coroutine.LaunchScope
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.Reader
import kotlin.coroutines.Continuation

class ConfigResponseSaver(
    private val response: Response<ResponseBody>,
    private val scope: ChatScope,
    private val directory: File,
    private val fileName: String
) : suspend (LaunchScope) -> Unit {

    /** The form the download callback's launched block creates it in. */
    @Suppress("UNCHECKED_CAST")
    constructor(response: Response<*>, scope: ChatScope, directory: File, fileName: String, completion: Continuation<*>?) :
        this(response as Response<ResponseBody>, scope, directory, fileName)

    override suspend fun invoke(launchScope: LaunchScope) {
        // A non-2xx response emits false without reading the body.
        if (!response.isSuccessful) {
            (scope as ChatChannel).channel.emit(false)
            return
        }

        // A null body returns with no emit and no completion, so the channel gets no signal from
        // this run.
        val body = response.body() ?: return

        // use closes the body even when parsing or the IO step throws.
        body.use { responseBody ->
            var reader: Reader? = null
            try {
                reader = responseBody.charStream()
                val configData = GsonBuilder().create().fromJson(reader, ConfigureData::class.java)

                val targetFile = File(directory, fileName)

                // 在 IO 调度器上处理解析结果，返回是否成功
                val success = CoroutineLauncher.withContext(
                    DispatcherHolder.IO,
                    throws__2(targetFile, configData!!, null)
                ) as Boolean

                (scope as ChatChannel).channel.emit(success)
            } catch (_: Exception) {
                (scope as ChatChannel).complete(null)
            } finally {
                try {
                    // A close failure is swallowed so it cannot escape after the channel has
                    // already been signalled.
                    reader?.close()
                } catch (_: Exception) {
                }
            }
        }
    }
}
