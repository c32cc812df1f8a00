/*
 * Builds billing params and sends them through BillingManager.billingClient, keeping request state
 * on the instance. consumePurchase records the time and sends else__3 with consumeListener.
 * queryPurchases sends try__3 with a fresh PurchaseQueryListener.
 */
package app.billing

import com.android.billingclient.api.for__2
import com.android.billingclient.api.switch__2
import app.shim.StringDecoder

class PurchaseRequest {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val requestType = 2
    /**
     * Bound to this instance with argument 1, unlike the argument-0 listener that queryPurchases
     * creates. Fields set in consumePurchase are therefore on the object it holds.
     */
    val consumeListener = PurchaseQueryListener(this, 1)
    var purchaseTime: Long? = null
    var purchaseTimeMs = 0L
    var token : String? = null

    companion object {
        @JvmStatic
        fun buildConsumeParams(purchaseToken: String?): for__2 {
            // A null token fails with IllegalArgumentException carrying this message before any
            // params are built.
            requireNotNull(purchaseToken) { "Purchase token must be set" }
            return for__2().apply { const__3 = purchaseToken }
        }
    }

    fun consumePurchase(purchaseTimeMs: Long, purchaseToken: String, productId: String) {
        this.purchaseTime = purchaseTimeMs
        this.token = productId
        BillingManager.billingClient?.else__3(buildConsumeParams(purchaseToken), consumeListener)
    }

    fun queryPurchases() {
        BillingManager.billingClient?.try__3(
            switch__2().apply {
                class__2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.for__3(),
            PurchaseQueryListener(this, 0)
        )
    }


}
