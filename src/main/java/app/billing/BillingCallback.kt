package app.billing

/**
 * Told when a purchases query has set or cleared the VIP flag ([BillingManager2.setCallback]); the chat
 * screen hands in TaggedValue kind 16.
 */
interface BillingCallback {
    fun onVipChecked()

    /** The query found no purchase: the VIP flag was cleared. */
    fun onNoPurchases()
}
