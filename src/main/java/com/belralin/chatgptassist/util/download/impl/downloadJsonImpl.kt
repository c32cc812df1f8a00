/*
 * Downloads a URL through Retrofit, parses the body as JSON into type T with Gson, writes it to a
 * file and reports the outcome as a Flow of Boolean. The Retrofit callbacks cannot suspend, so
 * they launch a coroutine in the callbackFlow scope to send results. An unsuccessful HTTP status
 * or a failed write emits false, and a successful write emits true. Exceptions and network
 * failures close the flow with the error, and cancelling collection cancels the HTTP call.
 */
package com.belralin.chatgptassist.util.download.impl

import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.writeJson
import util.decodeString
import java.io.File
import java.io.Reader

/**
 * T must be reified because the parse needs T::class.java at runtime.
 */
inline fun <reified T> downloadJsonImpl(
    url: String,
    savePath: File,
    fileName: String
): Flow<Boolean> = callbackFlow {
    val tag: String by lazy { "DownloadJson" }

    val downloadCall = NetworkUtil.retrofitProvider.download(url)

    downloadCall.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // send suspends, so the callback starts a coroutine in the producer scope, and parsing
            // and writing run on the IO dispatcher.
            launch {
                withContext(Dispatchers.IO) {
                    if (!response.isSuccessful) {
                        send(false)
                        return@withContext
                    }

                    // use closes the response body once parsing and writing finish or throw.
                    response.body()?.use { responseBody ->
                        var reader: Reader? = null
                        try {
                            reader = responseBody.charStream()
                            val gson = GsonBuilder().create()
                            val jsonData = gson.fromJson(reader, T::class.java)

                            // If the parsed object's text form contains the string returned by
                            // decodeString, the result counts as failed and no file is written.
                            if (jsonData.toString().contains(byteArrayOf().decodeString(byteArrayOf()), ignoreCase = false)) {
                                send(false)
                                return@withContext
                            }

                            val saved = withContext(Dispatchers.IO) {
                                File(savePath, fileName).writeJson(jsonData!!)
                            }
                            if (saved) {
                                send(true)
                            } else {
                                send(false)
                            }
                        } catch (e: Exception) {
                            // Closing with the exception makes the collector see it thrown instead
                            // of receiving false.
                            close(e)
                        } finally {
                            try {
                                reader?.close()
                            } catch (e: Exception) {
                                close(e)
                            }
                        }
                    }
                }
            }
        }

        // Transport errors such as timeouts end the flow with that throwable.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            close(t)
        }
    })

    // This keeps the producer open until the flow is closed or its collector cancels, and in both
    // cases it cancels any request still in flight.
    awaitClose {
        downloadCall.cancel()
    }
}
