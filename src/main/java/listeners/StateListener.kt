package listeners

import ads.AdResultListener

/**
 * An interstitial ad's listener under the name that the merged hub app.util6.TaggedValue (kind 17, the
 * subscription screen) gives its member: when the ad is closed, [onClose] runs. How the load ended changes
 * nothing for it.
 */
interface StateListener : AdResultListener {
    fun onClose()

    override fun onResult(loaded: Boolean) {}

    override fun onDismissed() = onClose()
}
