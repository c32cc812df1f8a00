package app.adapter

import ads.AdResultListener

/**
 * The ad and billing roles of the merged hub request.CallbackAdapter under the names it gives them: an
 * interstitial's load result ([setAdLoading]) and its closing ([resetAd]), for the example and picture
 * screens (kinds 19, 16); the billing client's readiness, on which the subscription model loads its products
 * ([refresh], kind 17); a failed subscription query ([notifyNoneState]).
 */
interface FragmentUnitAction : AdResultListener, app.billing.FragmentUnitAction {
    fun setAdLoading(isLoading: Boolean)

    fun resetAd()

    fun refresh()

    fun notifyNoneState()

    override fun onResult(loaded: Boolean) = setAdLoading(loaded)

    override fun onDismissed() = resetAd()

    override fun onReady() = refresh()
}
