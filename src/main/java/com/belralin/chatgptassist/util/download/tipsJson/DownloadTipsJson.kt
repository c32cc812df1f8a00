/*
 * Makes sure a tips JSON file for the current app language exists locally, downloading it only
 * when it is missing. downloadEarmarkLanguageJsonFile builds the file name and URL, then waits on
 * the first value of a callbackFlow. The flow enqueues a Retrofit download, and its response
 * callback launches saveTipsJson in the producer scope. saveTipsJson parses the body with Gson and
 * sends whether saving worked, or false for a bad status or rejected content. Errors close the
 * flow, and first() rethrows them to the caller.
 */
package com.belralin.chatgptassist.util.download.tipsJson

import api.ChatInfo
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.util.download.data.DownloadTiJsonData
import app.config.AppPaths
import app.config.Constants
import app.shim.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.Reader

object DownloadTipsJson {

    //读取APP语言，确认json文件路径，不存在就下载
    suspend fun downloadEarmarkLanguageJsonFile() {
        // LanguageUtils获取设置过的APP语言，系统默认返回null
        val lang = LanguageUtils.getAppliedLanguage()?.language
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The same name is used for the local file and the remote path, e.g. language "en" gives
        // tips_en.json.
        val fileName = "tips_$lang.json"
        val file = File(AppPaths.APP_DATABASE_DIR, fileName)
        // An existing file skips the network entirely, and its content is never checked.
        if (!file.exists()) {
            val url = AppPaths.EXPORT_DIR + "/" + Constants.CONFIG_VALUE + "/" + fileName
            withContext(Dispatchers.IO) {
                // first() suspends until one Boolean arrives, then stops collecting, which runs
                // awaitClose. The Boolean itself is discarded.
                downloadTipsJsonFlow(url, AppPaths.APP_DATABASE_DIR, fileName).first()
            }
        }
    }


    private suspend fun downloadTipsJsonFlow(
        url: String,
        savePath: File,
        fileName: String
    ) =
        callbackFlow<Boolean> {
            val call = ChatInfo.updateApi.downloadFileRaw(
                url
            )
            //使用enqueue异步下载
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The callback is not suspending, so launch runs saveTipsJson in the producer
                    // scope where send can suspend.
                    launch {
                        saveTipsJson(response, savePath, fileName)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Closing with t makes first() throw t in the caller.
                    close(t)
                }
            })

            awaitClose {
                // Runs when the flow closes or the collector cancels, stopping any download still
                // in flight.
                call.cancel()
            }
        }

    private suspend fun ProducerScope<Boolean>.saveTipsJson(
        response: Response<ResponseBody>,
        savePath: File,
        fileName: String
    ) {
        withContext(Dispatchers.IO) {
            // An HTTP error status emits false instead of throwing, so the caller finishes
            // normally.
            if (!response.isSuccessful) {
                send(false)
                return@withContext
            }

            val body = response.body() ?: return@withContext

            body.use {
                var reader: Reader? = null
                try {
                    reader = it.charStream()
                    val data = GsonBuilder().create()
                        .fromJson(reader, DownloadTiJsonData::class.java)
                    // Parsed data whose string form contains the decoded marker is rejected with
                    // false and never written.
                    if (data.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        send(false)
                        return@withContext
                    }
                    val file = File(savePath, fileName)
                    val result =
                        withContext(Dispatchers.IO) { DownloadTiJsonData.save(file, data) }
                    send(result)
                } catch (e: Exception) {
                    // Parse or save exceptions close the flow, so first() rethrows them.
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
