package network

import api.ApiClient
import api.DownloadApi

/** The download service under the name the tips download block uses. */
object RetrofitHolder {
    @JvmStatic
    val instance: DownloadApi
        get() = ApiClient.service.value
}
