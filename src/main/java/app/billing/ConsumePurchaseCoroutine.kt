/*
 * Wraps one purchase as a suspend block, so a coroutine launch can run its consume step directly.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

class ConsumePurchaseCoroutine(private val purchase: Purchase, private val token: String?, private val purchaseTime: Long, private val productIds: ArrayList<String>) : suspend (CoroutineScope) -> Unit {
    fun consume() {

        // productIds must hold at least one entry, or indexing throws. Only the first id is
        // passed, and purchase.case__2() goes in as the token argument.
        PurchaseRequest().consumePurchase(purchaseTime, purchase.case__2(),productIds[0])
    }

    /** Runs [consume] as the coroutine that a new purchase starts. */
    override suspend fun invoke(scope: CoroutineScope) {
        consume()
    }
}
