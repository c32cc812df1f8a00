// Stand-in for AppsFlyer's purchase connector: the validation result of a subscription purchase.
package com.appsflyer.internal.models

class SubscriptionValidationResult(
    val success: Boolean,
    val subscriptionPurchase: Any?,
    val failureData: Any?
)
