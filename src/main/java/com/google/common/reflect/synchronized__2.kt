package com.google.common.reflect

import coroutine.WorkScope
import kotlinx.coroutines.launch

/** R8-merged holder that picks what it holds by an int kind. */
class synchronized__2(val kind: Int) : retrofit2.Callback<okhttp3.ResponseBody> {
    /** Kind 18: the scope that the splash's start-up work runs in. */
    @JvmField
    var super__3: Any? = if (kind == 18) WorkScope() else null

    /** The consent information (UMP) that the consent step reads and updates. */
    @JvmField
    var const__3: Any? = null

    private var channel: kotlinx.coroutines.channels.ProducerScope<Any?>? = null
    private var gson: com.google.gson.Gson? = null
    private var request: com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest? = null

    /** Kind 26: the callback of a chat request answered at once (not streamed): the reply, or the error, goes to [channel]. */
    constructor(
        channel: kotlinx.coroutines.channels.ProducerScope<Any?>,
        gson: com.google.gson.Gson,
        request: com.belralin.chatgptassist.retrofit.dataClass.ChatCompletionRequest,
        kind: Int,
    ) : this(kind) {
        this.channel = channel
        this.gson = gson
        this.request = request
    }

    override fun onResponse(call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) {
        val channel = channel ?: return
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val reply = body.charStream().use {
                gson!!.fromJson(it, com.belralin.chatgptassist.retrofit.dataClass.ChatCompletion::class.java)
            }
            channel.trySend(reply)
            channel.close()
        } else {
            channel.launch {
                app.chat3.ErrorResponseHandler(response, gson!!, channel, request!!).handle()
                channel.close()
            }
        }
    }

    override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
        channel?.close(t)
    }

    companion object {
        /** The consent allows ads: starts the ads SDK once in [lifecycleOwner]'s scope, then runs [callback]. */
        @JvmStatic
        fun catch__3(holder: synchronized__2, lifecycleOwner: androidx.lifecycle.LifecycleCoroutineScope, callback: androidx.paging.d1_2) =
            ads.AdPreloadCoroutine.startOnce(lifecycleOwner, callback)
    }

    private var provider: androidx.lifecycle.ViewModelProvider? = null

    /** A view model provider (ViewModelProvider) over [store], [factory] and [extras]. */
    constructor(
        store: androidx.lifecycle.ViewModelStore,
        factory: androidx.lifecycle.ViewModelProvider.Factory,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
    ) : this(0) {
        provider = androidx.lifecycle.ViewModelProvider(store, factory, extras)
    }

    /** ViewModelProvider.get(key, modelClass): the view model of [modelClass] kept under [key]. */
    fun <T : androidx.lifecycle.ViewModel> extends__3(modelClass: kotlin.reflect.KClass<T>, key: String): T =
        provider!!.get(key, modelClass.java)

    /** Kind 15: an input content (core's InputContentInfoCompat before API 25): its uri, description and link. */
    var content: Triple<android.net.Uri, android.content.ClipDescription, android.net.Uri?>? = null

    constructor(uri: android.net.Uri, description: android.content.ClipDescription, linkUri: android.net.Uri?, kind: Int) : this(kind) {
        content = Triple(uri, description, linkUri)
    }

    /**
     * Kind 21: one value of a description being built (Guava's ToStringHelper.ValueHolder): its value is
     * [const__3], the next one [super__3]; [flag] is whether the value is unnamed.
     */
    constructor(kind: Int, flag: Boolean) : this(kind)
}
