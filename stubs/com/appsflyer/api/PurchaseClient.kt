// Stand-in for AppsFlyer's purchase connector (purchase validation), which is not served here: the
// listeners and data sources the app hands it. Nothing is sent anywhere.
package com.appsflyer.api

import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

interface PurchaseClient {
    interface InAppPurchaseValidationResultListener {
        fun onResponse(response: Map<String, InAppPurchaseValidationResult>?)

        fun onFailure(error: String, cause: Throwable?)
    }

    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(response: Map<String, SubscriptionValidationResult>?)

        fun onFailure(error: String, cause: Throwable?)
    }

    /** Adds the app's own data to the events of new subscription purchases. */
    interface SubscriptionPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<*>): Map<String, Any>?
    }

    /** Adds the app's own data to the events of new in-app purchases. */
    interface InAppPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<*>): Map<String, Any>?
    }
}
