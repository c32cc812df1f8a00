package api

import app.chat3.RetrofitClient
import app.chat3.UpdateApi

/** The services of the app's server under the name the tips download uses. */
object ChatInfo {
    /** Update notices and file downloads ([RetrofitClient]'s server, the setting ResourceHelper.baseUrl). */
    @JvmStatic
    val updateApi: UpdateApi by lazy { RetrofitClient.createService(UpdateApi::class.java) }
}
