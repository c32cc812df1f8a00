package app.billing

import com.android.billingclient.api.Purchase

class ConsumePurchaseCoroutine(private val purchase: Purchase, private val token: String, private val purchaseTime: Long, private val productIds: ArrayList<String>) {
    fun consume() {

        PurchaseRequest().consumePurchase(purchaseTime, purchase.case__2(),productIds[0])
    }
}
