/*
 * Routes the paywall's outcome back to RevenueCatActivity, with one activity method for each
 * result.
 */
package com.belralin.chatgptassist.ui.pay

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

/** Hands the paywall's result to [activity]: bought, failed, or cancelled. */
class class_(private val activity: RevenueCatActivity) : PaywallResultHandler {
    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Purchased -> activity.subSuccess()
            is PaywallResult.Error -> activity.subError()
            // Cancelled is a single object, so it is matched by equality, not by type.
            PaywallResult.Cancelled -> activity.cancelProcess()
        }
    }
}
