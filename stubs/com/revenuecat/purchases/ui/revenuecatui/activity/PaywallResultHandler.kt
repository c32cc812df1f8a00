// Stand-in for RevenueCat's paywall UI: told how a paywall ended.
package com.revenuecat.purchases.ui.revenuecatui.activity

fun interface PaywallResultHandler {
    fun onActivityResult(result: PaywallResult)
}
