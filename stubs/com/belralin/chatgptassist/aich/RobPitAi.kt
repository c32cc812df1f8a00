package com.belralin.chatgptassist.aich

import android.util.Log

/**
 * Stand-in for the app's native integrity component (its library does not load on the JVM): it
 * holds no signing secret and no subscription, so its key is empty and its subscription check
 * always answers unpaid.
 */
object RobPitAi {
    /** The signing key for a request made at [date] with the nonce [nonce]: none (""). */
    @JvmStatic
    fun takeKey(date: Long, nonce: String): String = ""

    /** The subscription check of a purchase's [params]: always unpaid (false). */
    @JvmStatic
    fun checkSub(params: Map<String, Any?>): Boolean = false

    /** The integrity check of a loaded ad: only logged. */
    @JvmStatic
    fun doCheck(adUnitId: String?, ad: Any?) {
        Log.d("RobPitAi", "ad check for $adUnitId")
    }
}
