/*
 * Turns a download response into a Boolean result on the scope's channel. A failed HTTP status
 * sends false. Otherwise Gson parses the body into a generic object, which is checked against a
 * decoded marker and then written to savePath/fileName on the dispatcher, and the write's result
 * is sent. Exceptions close the channel with the error.
 */
package com.belralin.chatgptassist.util.download.impl

import app.shim.StringDecoder
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.channel.ChatChannel
import app.channel.ChatScope
import androidx.lifecycle.throws__2
import com.google.gson.GsonBuilder
import java.io.File
import java.io.Reader
import app.sync.TextMatch as StringsKt
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadJsonResponseWriter(
    private val response: Response<ResponseBody>,
    private val scope: ChatScope,
    private val savePath: File,
    private val fileName: String
) {
    suspend operator fun invoke() {
        // The scope must be a ChatChannel<Boolean>; any other scope makes this cast throw before
        // anything is sent.
        val channel = (scope as ChatChannel<Boolean>)
        if (!response.isSuccessful) {
            channel.send(false)
            return
        }

        // A successful response with a null body returns without sending anything, so a receiver
        // waiting on the channel gets no result.
        val body = response.body() ?: return
        body.use {
            var reader: Reader? = null

            try {
                reader = body.charStream()
                val jsonObject = GsonBuilder().create().fromJson(reader, Any::class.java)

                // Reports failure when the parsed JSON text matches the marker, and writes no file
                val contains = StringsKt.default__3(
                    jsonObject.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
                if (contains) {
                    channel.send(false)
                    return
                }

                val file = File(savePath, fileName)
                val write = CoroutineLauncher.launchWith(
                    DispatcherHolder.dispatcher,
                    throws__2(file, jsonObject!!, null)
                ) as Boolean
                channel.send(write)
            } catch (e: Exception) {
                channel.close(e)
            } finally {
                try {
                    reader?.close()
                } catch (e: Exception) {
                    channel.close(e)
                }
            }
        }
    }
}
