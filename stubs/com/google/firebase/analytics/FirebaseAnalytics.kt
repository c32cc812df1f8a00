package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/** Stand-in for Firebase Analytics: it records and logs each event, and sends nothing. */
class FirebaseAnalytics private constructor() {
    /** The events logged so far, name and parameters, oldest first. */
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
        Log.i("FirebaseAnalytics", "event '$name' $params")
    }

    companion object {
        @JvmStatic
        val instance: FirebaseAnalytics by lazy { FirebaseAnalytics() }
    }
}
