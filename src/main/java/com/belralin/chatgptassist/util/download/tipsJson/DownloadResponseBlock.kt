/*
 * Turns a Retrofit response into one Boolean on a producer channel. On the IO dispatcher it
 * rejects unsuccessful responses, parses the body with Gson into DownloadTiJsonData, checks the
 * parsed text, then writes the result to fileName under savePath. The outcome arrives as true or
 * false on scope's channel, or as the channel closing with an exception.
 */
package com.belralin.chatgptassist.util.download.tipsJson

import helper.ByteArrayUtils
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.util.download.data.DownloadTiJsonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.Reader
import retrofit2.Response

class DownloadResponseBlock(
    private val response: Response<ResponseBody>,
    private val scope: ProducerScope<Boolean>,
    private val savePath: File,
    private val fileName: String
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            if (!response.isSuccessful) {
                scope.channel.send(false)
                return@withContext
            }

            // A successful response with no body returns without sending anything, so the
            // collector gets no value from this call.
            val responseBody = response.body() ?: return@withContext
            responseBody.use {
                var inputStream: Reader? = null
                try {
                    inputStream = responseBody.charStream()
                    val gson = GsonBuilder().create()
                    val result = gson.fromJson(inputStream, DownloadTiJsonData::class.java)
                    val decodedText = ByteArrayUtils.bytesToString(byteArrayOf(), byteArrayOf())
                    // When the parsed object's string form contains the text from bytesToString,
                    // false is sent and no file is written.
                    if (result.toString().contains(decodedText)) {
                        scope.channel.send(false)
                        return@withContext
                    }
                    val resultFile = File(savePath, fileName)
                    val isWritten = withContext(Dispatchers.IO) {
                        writeDownloadedJson(resultFile, result)
                    }
                    scope.channel.send(if (isWritten) true else false)
                } catch (e: Exception) {
                    // Any parsing, writing or sending failure closes the channel with that
                    // exception instead of sending false.
                    scope.close(e)
                } finally {
                    inputStream?.let {
                        try {
                            it.close()
                        } catch (e: Exception) {
                            scope.close(e)
                        }
                    }
                }
            }
        }
    }
}
