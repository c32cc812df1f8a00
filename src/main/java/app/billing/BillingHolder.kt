package app.billing

/** [BillingManager.BillingHolder] under the name the subscription screen uses. */
typealias BillingHolder = BillingManager.BillingHolder
