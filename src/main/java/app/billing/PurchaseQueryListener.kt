/*
 * Handles the store's answers to a purchase query and to consume requests for one PurchaseRequest,
 * which it mutates as it goes. With a nonzero responseType every returned purchase is consumed;
 * with zero, only unacknowledged purchases are passed to purchaseInfo.consumePurchase. Consume
 * results end in handleBillingResult, which on success stores the purchase time, token,
 * confirmation state and billing cycle end in TimeAndTypeManag. On some failure codes it
 * reconnects BillingManager, bounded by comparing purchaseInfo.purchaseTimeMs with requestType.
 */
package app.billing

import app.analytics.AnalyticsLogger
import app.bridge.MultiCallbackAdapter
import app.config.UnitHolder
import app.livedata.eventFlowFor
import app.livedata.post
import app.shim.StringDecoder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.blankj.utilcode.util.ActivityUtils
import com.belralin.chatgptassist.googlepay.ID
import com.belralin.chatgptassist.googlepay.TimeAndTypeManag
import com.belralin.chatgptassist.ui.pay.SubActivity

/**
 * responseType picks the branch in onQueryPurchasesResponse; purchaseInfo carries state from the
 * query into the consume callback.
 */
class PurchaseQueryListener(
    val purchaseInfo: PurchaseRequest, val responseType: Int
) : PurchasesResponseListener, ConsumeResponseListener {
    fun handleBillingResult(billingResult: BillingResult) {
        // requestType serves here as the upper bound for the attempt counter purchaseTimeMs.
        val tag = purchaseInfo.requestType
        val responseCode = billingResult.responseCode
        when (responseCode) {
            // 0 is the billing library's OK code.
            0 -> {
                val purchaseTime = purchaseInfo.purchaseTime
                purchaseTime?.let { TimeAndTypeManag.savaTime(it) }
                val token = purchaseInfo.token
                token?.let { TimeAndTypeManag.saveType(it) }
                TimeAndTypeManag.setSubConfirm(2)
                // end of the current period in milliseconds, or now when the purchase time is unknown
                val odd = purchaseInfo.purchaseTime?.let { time ->
                    time + when (token) {
                        // 31104000000 ms is 360 days, so a purchase at time 1000 with this token
                        // ends at 31104001000.
                        ID.YEAR.value -> {
                            31104000000L
                        }

                        ID.THE_QUARTER.value -> {
                            // 7862400000 ms is 91 days.
                            7862400000L
                        }

                        // 604800000 ms is 7 days, the same span the else branch uses for unknown
                        // tokens.
                        ID.WEEK.value -> {
                            604800000L
                        }

                        ID.WEEK_T.value -> {
                            604800000L
                        }

                        ID.MOON.value -> {
                            // 2592000000 ms is 30 days, shared with MOON_LT.
                            2592000000L
                        }
                        ID.MOON_LT.value -> {
                            2592000000L
                        }
                        else -> {
                            604800000L
                        }
                    }
                } ?: System.currentTimeMillis()
                // When purchaseTime is null both the end and the deviation are based on the
                // current time instead.
                TimeAndTypeManag.saveBillingCycle(
                    odd + TimeAndTypeManag.getDeviationTime(
                        purchaseInfo.purchaseTime ?: System.currentTimeMillis()
                    )
                )
                // The UnitHolder event is posted only while SubActivity is on top.
                if (ActivityUtils.getTopActivity()::class.java==SubActivity::class.java){
                    eventFlowFor(UnitHolder::class.java).post(UnitHolder.INSTANCE)
                }
                // Success also logs an analytics event.
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val eventParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AnalyticsLogger.logStaticEvent(eventName,eventParam)
            }

            8 -> {
                // retry while the attempt count is below the limit
                if (purchaseInfo.purchaseTimeMs < tag) {
                    BillingManager.connect(MultiCallbackAdapter(purchaseInfo,22))
                }
            }

            in setOf(6, -1, 2) -> {
                if (purchaseInfo.purchaseTimeMs < tag) {
                    BillingManager.connect(MultiCallbackAdapter(purchaseInfo,22))
                }
            }

            in setOf(3, 5, -2) -> {
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val eventParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AnalyticsLogger.logStaticEvent(eventName,eventParam)
            }
        }

    }

    /** A consumed purchase ends like a checked one ([handleBillingResult]). */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        handleBillingResult(billingResult)
    }

    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: List<Purchase>
    ) {
        // type 0 checks acknowledgement, any other type consumes the purchases
        when {
            // Consume branch: each purchase overwrites purchaseInfo's time and token, so after the
            // loop they hold the last purchase's values.
            responseType != 0 -> {
                if (result.responseCode == 0) {
                    for (purchase in purchases) {
                        val timestamp = purchase.try__3()
                        purchaseInfo.purchaseTime = timestamp
                        purchase.case__2().let {
                            // Reads the first element of for__3(), not anything taken from
                            // case__2().
                            purchaseInfo.token= purchase.for__3().get(0)
                        }
                        val purchaseToken: String = purchase.case__2()
                        // One attempt is counted per consume request, so with requestType 3 a
                        // retry after a failed consume is allowed only while fewer than 3 have
                        // been counted.
                        purchaseInfo.purchaseTimeMs += 1L
                        // With no client yet, no consume request is sent and nothing is logged.
                        BillingManager.billingClient?.else__3(
                            PurchaseRequest.buildConsumeParams(purchaseToken),
                            purchaseInfo.consumeListener
                        )
                    }
                }else{
                    // A failed query is only logged.
                    val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val eventParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AnalyticsLogger.logStaticEvent(eventName,eventParam)
                }

            }

            else -> {
                if (result.responseCode == 0) {
                    if (purchases.isEmpty()) {
                        // No purchases at all resets the confirmation state to 0.
                        TimeAndTypeManag.setSubConfirm(0)
                    } else {
                        for (purchase in purchases) {
                            val isAck =
                                purchase.try__3.optBoolean("acknowledged", true)
                            if (!isAck) {
                                val token = purchase.case__2()
                                val timestamp = purchase.try__3()
                                purchase.for__3().get(0)
                                    .let {
                                        // Only unacknowledged purchases reach consumePurchase,
                                        // with their time, token and first for__3() element.
                                        purchaseInfo.consumePurchase(
                                            timestamp,
                                            token,
                                            it
                                        )
                                    }
                            } else {
                                // The same state 2 that a successful consume sets in
                                // handleBillingResult.
                                TimeAndTypeManag.setSubConfirm(2)
                            }
                        }
                    }
                }
                else{
                    // A failed acknowledgement query is logged and leaves the confirmation state
                    // unchanged.
                    val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val eventParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AnalyticsLogger.logStaticEvent(eventName,eventParam)

                }
            }
        }
    }
}
