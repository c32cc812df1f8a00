package com.google.firebase.remoteconfig

import app.shim.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import resource.ResourceHelper

/**
 * The app's completion listener of the remote-configuration fetch (R8 placed it here): once the
 * values are active, the limits are read from [remoteConfig] into the settings. A failed fetch
 * leaves them to the failure listener, which sets the defaults.
 */
@Suppress("ClassName")
class for__2(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) return
        ResourceHelper.configText = remoteConfig.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.inputLimit = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.readTimeout = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.connectTimeout = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.dailyLimit = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.historyLimit = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.trialDays = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.retryCount = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.cacheSeconds = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ResourceHelper.tokenLimit = remoteConfig.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
