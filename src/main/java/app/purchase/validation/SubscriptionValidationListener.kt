/*
 * Receives subscription validation results from the AppsFlyer purchase client. A null response map
 * skips all processing. Otherwise each entry's result is checked for success: a successful result
 * has its subscription purchase read and turned into a string, and a failed one has its failure
 * data read the same way. Failures of the whole request are reported through onFailure instead,
 * with an error message and an optional cause.
 */
package app.purchase.validation

import app.shim.StringDecoder
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult

class SubscriptionValidationListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {
    override fun onResponse(response: Map<String, SubscriptionValidationResult>?) {
        response?.forEach { (sku, result) ->
            if (result.success) {
                // Validation passed
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val subscriptionPurchase = result.subscriptionPurchase
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                subscriptionPurchase.toString()
            } else {
                // Validation failed
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val failureData = result.failureData
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                failureData.toString()
            }
        }
    }

    override fun onFailure(error: String, cause: Throwable?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
