package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * Stand-in for Firebase Remote Config (not served): it keeps the settings and the in-app defaults
 * and reads values from them. There is no server, so a fetch fails and the app keeps its defaults.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, Any?>()
    private val active = HashMap<String, Any?>()

    /** The settings last set. */
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            this.defaults.putAll(defaults)
        }
        return Tasks.forResult(null)
    }

    /** Fetches and activates the server's values: this stand-in has no server, so the task fails. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("No Remote Config server in this build"))

    fun getString(key: String): String = value(key)?.toString() ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = when (val v = value(key)) {
        is Number -> v.toLong()
        is String -> v.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG
        else -> DEFAULT_VALUE_FOR_LONG
    }

    fun getBoolean(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is String -> v.equals("true", ignoreCase = true)
        else -> false
    }

    private fun value(key: String): Any? = synchronized(this) { if (active.containsKey(key)) active[key] else defaults[key] }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        // R8 names of the fetch chain's steps, as the app's merged callbacks call them.
        @JvmStatic
        fun this__3(response: ConfigFetchHandler.FetchResponse): Task<Any?> = Tasks.forResult(response.configs)

        @JvmStatic
        fun case__2(container: ConfigContainer): Task<Any?> = Tasks.forResult(container)

        @JvmStatic
        fun goto__3(response: ConfigFetchHandler.FetchResponse): Task<Any?> = Tasks.forResult(response.configs)
    }
}

/** A Remote Config failure. */
class FirebaseRemoteConfigException(message: String) : Exception(message)
