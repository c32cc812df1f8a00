package callbacks

import app.billing.BillingCallback

/**
 * The chat screen's VIP-check callback under the names that the merged hub app.util6.TaggedValue (kind 16)
 * gives its members: a query that found a purchase refreshes the token state ([onTokenRefreshed]); one that
 * found none resets the model ([onModelReset]).
 */
interface ActionCallback : BillingCallback {
    fun onModelReset()

    fun onTokenRefreshed()

    override fun onVipChecked() = onTokenRefreshed()

    override fun onNoPurchases() = onModelReset()
}
