package ads

/**
 * Told how an interstitial ad load ended, and when a shown ad was closed. The screens hand in a lambda (the
 * load result), an [AdCallback] or a close action ([InterstitialAdManager]'s constructors), or a hub:
 * CallbackAdapter kind 19 (example screen), TaggedValue kind 17 (subscription screen: after the first-run
 * interstitial, on to the main screen).
 */
fun interface AdResultListener {
    fun onResult(loaded: Boolean)

    fun onDismissed() {}
}
