package com.google.android.gms.internal.measurement

import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.RequestStart

/**
 * Small helpers that R8 merged under this name: string joins and the request-state event log.
 */
object for__2 {
    /** Logs [start] for the request named by the hidden string ([data], [key]). */
    @JvmStatic
    fun default__3(data: ByteArray, key: ByteArray, owner: Any?, start: RequestStart) {
        AnalyticsLogger.logRequestStart(start, StringDecoder.decode(data, key))
    }

    @JvmStatic
    fun const__3(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun final__3(first: String?, second: Any?, third: Any?): String = first + second + third

    @JvmStatic
    fun super__3(first: String?, second: Any?, third: Any?, fourth: Any?): String = first + second + third + fourth

    @JvmStatic
    fun while__3(prefix: String?): StringBuilder = StringBuilder().append(prefix)
}
