package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with each product's id and [its price, its billing period] (first pricing phase
 * of its first offer), and keeps the details in [ProductStore]; an error resumes it with an empty list.
 */
class ProductDetailsResumeListener(
    private val continuation: Continuation<List<Pair<String, List<String>>?>>
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            continuation.resume(emptyList())
            return
        }
        val prices = productDetailsList.map { details ->
            ProductStore.productDetails[details.productId] = details
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            phase?.let { details.productId to listOf(it.formattedPrice, it.billingPeriod) }
        }
        continuation.resume(prices)
    }
}
