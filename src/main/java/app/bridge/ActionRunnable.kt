package app.bridge

import app.billing.BillingManager
import app.billing.FragmentUnitAction
import app.config.NoneHolder
import app.livedata.eventFlowFor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Shared callback; [kind] 25 is the billing client's connection listener: once connected it tells the
 * waiting [FragmentUnitAction]; a failed or lost connection is tried again up to three times, then
 * reported as a subscription query error.
 */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : BillingClientStateListener {
    @JvmField
    var flag: Byte = 0

    constructor(kind: Int, flag: Byte) : this(null, kind) {
        this.flag = flag
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingManager.retryCount = 0
            val waiting = BillingManager.callback ?: target as FragmentUnitAction?
            BillingManager.callback = null
            waiting?.onReady()
        } else {
            retry()
        }
    }

    override fun onBillingServiceDisconnected() {
        retry()
    }

    private fun retry() {
        val callback = target as FragmentUnitAction? ?: return
        if (BillingManager.retryCount < 3) {
            BillingManager.retryCount++
            BillingManager.connect(callback)
        } else {
            BillingManager.retryCount = 0
            BillingManager.callback = null
            eventFlowFor(NoneHolder::class.java).tryEmit(NoneHolder.INSTANCE)
        }
    }
}
