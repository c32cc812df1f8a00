package billing

import app.billing.ValueSupplier

/** The billing holder's log tag, made when first read (the product query reads it before it starts). */
object BillingProvider {
    @JvmField
    val lazyInstance: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ValueSupplier(2))
}
