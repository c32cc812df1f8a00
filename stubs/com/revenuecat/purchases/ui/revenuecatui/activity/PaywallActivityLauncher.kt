// Stand-in for RevenueCat's paywall UI. There is no RevenueCat account or store behind it: the paywall
// sells nothing, so a launch ends as cancelled by the user (unpaid), reported on the main thread. Only a
// test may set the purchase that the next launch ends with (the app never calls setNextPurchase).
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class PaywallActivityLauncher(
    private val activity: ComponentActivity,
    private val resultHandler: PaywallResultHandler
) {
    fun launch() {
        val result: PaywallResult = synchronized(Companion) {
            val productId = nextPurchase
            nextPurchase = null
            if (productId != null) PaywallResult.Purchased(productId) else PaywallResult.Cancelled
        }
        Handler(Looper.getMainLooper()).post { resultHandler.onActivityResult(result) }
    }

    companion object {
        private var nextPurchase: String? = null

        /** Test only: the next paywall ends with the purchase of this product. */
        @JvmStatic
        fun setNextPurchase(productId: String?) {
            synchronized(this) { nextPurchase = productId }
        }
    }
}
