// Stand-in for RevenueCat's paywall UI, which is not served here: how a paywall ended.
package com.revenuecat.purchases.ui.revenuecatui.activity

sealed class PaywallResult {
    object Cancelled : PaywallResult()

    /** The user bought a subscription; [productId] names it. */
    data class Purchased(val productId: String) : PaywallResult()

    data class Error(val message: String) : PaywallResult()
}
