package network

import api.ApiClient
import api.DownloadApi

/** The download service, under the name the JSON downloads use. */
object NetworkUtil {
    @JvmStatic
    val retrofitProvider: DownloadApi
        get() = ApiClient.service.value
}
