package ads

/** The callbacks a screen gives an interstitial ad: loaded, closed, or failed with a message. */
interface AdCallback {
    fun onAdLoaded()

    fun onAdClosed()

    fun onAdError(message: String)
}
