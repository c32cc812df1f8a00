package billingquery

import app.billing.BillingManager
import app.billing.SubData
import app.config.NoneHolder
import app.livedata.eventFlowFor
import app.livedata.post
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The subscription products' query, in two roles (R8 merged them): built with no argument it collects
 * the products to ask for ([setProductList], [build]); built with a continuation it takes the store's
 * answer, keeps each product's details in [BillingManager.BillingHolder] and resumes with each product's
 * id and its [SubData]. A failed query resumes with nothing and is reported as a subscription query error.
 */
class ProductQueryHelper() : ProductDetailsResponseListener {
    @JvmField
    var productList: List<QueryProductDetailsParams.Product>? = null

    private var continuation: Continuation<Iterable<Pair<Any?, Any?>>>? = null

    constructor(continuation: Continuation<Iterable<Pair<Any?, Any?>>>) : this() {
        this.continuation = continuation
    }

    fun setProductList(list: List<QueryProductDetailsParams.Product>): ProductQueryHelper {
        productList = list
        return this
    }

    fun build(): QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder().setProductList(productList ?: emptyList()).build()

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val cont = continuation ?: return
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            eventFlowFor(NoneHolder::class.java).post(NoneHolder.INSTANCE)
            cont.resume(emptyList())
            return
        }
        val prices = ArrayList<Pair<Any?, Any?>>()
        for (product in productDetailsList) {
            // The last pricing phase is the plan's own price; a paid phase before it is an offer price
            val phases = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            val base = phases?.lastOrNull() ?: continue
            val offer = phases.firstOrNull { it !== base && it.priceAmountMicros > 0 }
            val shown = offer ?: base
            BillingManager.BillingHolder.productDetailsMap[product.productId] = product
            prices.add(
                product.productId to
                    SubData(offer?.formattedPrice, base.formattedPrice, shown.priceAmountMicros, shown.priceCurrencyCode)
            )
        }
        cont.resume(prices)
    }
}
