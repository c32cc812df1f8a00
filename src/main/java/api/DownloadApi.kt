package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads of whole files by URL: the preset resources and the background configuration. */
interface DownloadApi {
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @GET
    fun fetch(@Url url: String): Call<ResponseBody>

    /** A JSON file (the tips) by URL. */
    @GET
    fun fetchJson(@Url url: String): Call<ResponseBody>
}

/** The configuration download, which the same service makes. */
typealias ConfigService = DownloadApi
