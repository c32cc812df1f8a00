// Stand-in for AppsFlyer's purchase connector: the validation result of an in-app purchase.
package com.appsflyer.internal.models

class InAppPurchaseValidationResult(
    val success: Boolean,
    val productPurchase: Any?,
    val failureData: Any?
)
