package ads

/** The lock that guards the app-open ad, and whether that ad may show and is ready. */
object AdLock {
    @Volatile
    var enabled: Boolean = true

    @Volatile
    var adReady: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isAdReady(): Boolean = adReady
}
