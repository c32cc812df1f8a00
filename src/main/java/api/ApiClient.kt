package api

import okhttp3.OkHttpClient
import resource.ResourceHelper
import retrofit2.Retrofit

/**
 * The download service, built for the server that the settings name
 * ([ResourceHelper.baseUrl], else [ResourceHelper.downloadBaseUrl]); built again when they change.
 */
object ApiClient {
    private var built: Pair<String, DownloadApi>? = null

    @JvmField
    val service: Lazy<DownloadApi> = object : Lazy<DownloadApi> {
        override val value: DownloadApi
            get() = create()

        override fun isInitialized(): Boolean = true
    }

    @Synchronized
    private fun create(): DownloadApi {
        var base = ResourceHelper.baseUrl ?: ResourceHelper.downloadBaseUrl ?: ""
        if (!base.endsWith("/")) base += "/"
        built?.let { (url, api) -> if (url == base) return api }
        val api = Retrofit.Builder()
            .baseUrl(base)
            .client(OkHttpClient())
            .build()
            .create(DownloadApi::class.java)
        built = base to api
        return api
    }
}
