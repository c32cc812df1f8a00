// Stand-in: a library internal that the app names but never creates, with only the members that
// app.chat.TaskRunnable names (its kind 11, which no job reaches): its work is left abstract.
package com.appsflyer

import android.util.Log

/** AppsFlyer's logger (a stand-in that only logs: AppsFlyer is not to be had). */
object AFLogger {
    /** Logs that a log call of AppsFlyer ran ([message] builds its text; not run here). */
    @JvmStatic
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun new__3(message: kotlin.jvm.functions.Function1<*, *>) {
        Log.d("AFLogger", "AppsFlyer log call: $message")
    }
}
