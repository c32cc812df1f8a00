package com.belralin.chatgptassist.util.download.impl

import app.chat3.UpdateApi
import app.util.lazy.AnimationSource
import okhttp3.ResponseBody
import retrofit2.Call

/** The raw download of [url] through the update service that [this] lazily holds (the JSON download's call). */
fun AnimationSource.downloadFileRaw(url: String): Call<ResponseBody> = (value as UpdateApi).downloadFileRaw(url)
