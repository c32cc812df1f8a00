package billing

import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails

/** The product details the store last answered, by product id ([BillingManager.BillingHolder]). */
object ProductStore {
    @JvmStatic
    val productDetails: HashMap<String, ProductDetails>
        get() = BillingManager.BillingHolder.productDetailsMap
}
