/*
 * Receives in-app purchase validation results from the AppsFlyer purchase client. A null response
 * map skips all processing. Otherwise each entry's result is checked for success: a successful
 * result has its product purchase read and turned into a string, and a failed one has its failure
 * data read the same way. Failures of the whole request arrive through onFailure instead, with an
 * error message and an optional cause.
 */
package app.purchase.validation

import app.shim.StringDecoder
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult

class InAppValidationListener : PurchaseClient.InAppPurchaseValidationResultListener {
    override fun onResponse(response: Map<String, InAppPurchaseValidationResult>?) {
        response?.forEach { (sku, result) ->
            if (result.success) {
                // Validation passed
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val productPurchase = result.productPurchase
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                productPurchase.toString()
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
