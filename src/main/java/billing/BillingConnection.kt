/*
 * Gives static access to BillingManager's billing client, re-read on every access.
 */
package billing

import app.billing.BillingManager
import com.android.billingclient.api.case_

/** The app's billing client ([BillingManager.billingClient]). */
object BillingConnection {
    /**
     * May be null.
     */
    @JvmStatic
    val billingClient: case_?
        get() = BillingManager.billingClient
}
