/*
 * One class implements many unrelated callback interfaces, and the constructor's kind picks the
 * branch inside apply(Any?), extract, onNewPurchases and both then overloads. The other methods
 * ignore kind. The billing callbacks keep the stored VIP flag in step with purchase results and
 * report to BillingManager2.callback, while onFailure writes fixed fallback values into
 * ResourceHelper.
 */
package app.util2

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import app.analytics.AnalyticsLogger
import app.billing.BillingManager2
import app.billing.ConsumePurchaseCoroutine
import app.config.UnitHolder
import app.function.ValueFunction
import app.function.ValuePredicate
import app.function.ValueSupplier
import app.livedata.eventFlowFor
import resource.ResourceHelper
import app.shim.StringDecoder
import app.store.StoreFunction
import net.obrelia.core.ClientStream
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.appsflyer.api.PurchaseClient
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.TreeBasedTable
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.aich.RobPitAi
import com.belralin.chatgptassist.googlepay.TimeAndTypeManag
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.RequestStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MultiCallback

(private val kind: Int) :
    ValueFunction<Any?, Any?>, ValuePredicate<Class<*>>, LibraryVersionComponent.VersionExtractor<Context>,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Continuation<Any?, Any?>, Listener<String?>,
    OnSuccessListener<Any?>, SuccessContinuation<Any?, Any?>, PermissionUtils.OnRationaleListener,
    StoreFunction<Any?, Any?>, PurchaseClient.SubscriptionPurchaseEventDataSource,
    PurchaseClient.InAppPurchaseEventDataSource, ValueSupplier<Any?>, OnFailureListener,
    PurchasesUpdatedListener, PurchasesResponseListener {

    // Kind 2 casts the input to a Map and returns an iterator over its keys. Any other kind casts
    // it to a Cursor and returns true when it has at least one row. An input of the wrong type
    // throws ClassCastException.
    override fun apply(input: Any?): Any? {
        return when (kind) {
            2 -> (input as Map<*, *>).keys.iterator()
            else -> (input as Cursor).count > 0
        }
    }

    override fun apply(input: Class<*>): Boolean {
        return input.isInterface
    }

    // Kinds 4, 5 and 6 each pick their own FirebaseCommonRegistrar extractor. Every other kind, 0
    // included, uses for__3.
    override fun extract(context: Context): String {
        return when (kind) {
            4 -> FirebaseCommonRegistrar.try__3(context)
            5 -> FirebaseCommonRegistrar.new__3(context)
            6 -> FirebaseCommonRegistrar.case__2(context)
            else -> FirebaseCommonRegistrar.for__3(context)
        }
    }

    // Every call throws, so no value is ever supplied through this interface.
    override fun get(): Any? {
        throw IllegalStateException()
    }

    // Replaces whatever ResourceHelper held with fixed values, then reports RequestStart.FAIL.
    // Code that reads these fields after a failure sees these numbers.
    override fun onFailure(exception: Exception) {
        ResourceHelper.configText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ResourceHelper.inputLimit = 500
        ResourceHelper.readTimeout = 20000
        ResourceHelper.connectTimeout = 5000
        ResourceHelper.dailyLimit = 40
        ResourceHelper.historyLimit = 30
        ResourceHelper.trialDays = 14
        ResourceHelper.retryCount = 12
        ResourceHelper.cacheSeconds = 600
        ResourceHelper.tokenLimit = 1000
        com.google.android.gms.internal.measurement.for__2.default__3(
            byteArrayOf(), byteArrayOf(), AnalyticsLogger, RequestStart.FAIL
        )
    }

    // Kind 20 and every other kind take separate branches. Each builds a one-entry map, passes it
    // to RobPitAi.checkSub and returns it.
    override fun onNewPurchases(purchases: List<*>): Map<String, Any>? {
        return when (kind) {
            20 -> {
                return mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).apply { RobPitAi.checkSub(this) }
            }

            else -> {
                return mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).apply { RobPitAi.checkSub(this) }
            }
        }
    }

    // Only three response codes are handled. Any other code falls through without changing state.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        when (billingResult.getResponseCode()) {
            // A cancel still sets subscription confirmation to 1 and reports RequestStart.SUCCESS.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                StringDecoder.i(ResourceHelper.d(R.string.You_have_canceled_the_purchase))
                TimeAndTypeManag.setSubConfirm(1);

                com.google.android.gms.internal.measurement.for__2.default__3(
                    byteArrayOf(), byteArrayOf(), AnalyticsLogger, RequestStart.SUCCESS
                )
            }

            BillingClient.BillingResponseCode.OK -> {
                com.google.android.gms.internal.measurement.for__2.default__3(
                    byteArrayOf(), byteArrayOf(), AnalyticsLogger, RequestStart.SUCCESS
                )
                // An OK result with a null or empty list clears the VIP flag and shows no message.
                if (purchases.isNullOrEmpty()) {
                    MyMMKV.setIsVip(false)

                } else {
                    TimeAndTypeManag.setSubConfirm(1);

                    StringDecoder.i(ResourceHelper.d(R.string.You_have_successfully_subscribed))

                    // The flag is set and a UnitHolder event is posted once per purchase, so two
                    // purchases post two events.
                    purchases.forEach {
                        MyMMKV.setIsVip(true)
                        eventFlowFor(UnitHolder::class.java).post(UnitHolder.INSTANCE)
                        // optString returns an empty string when orderId is absent, and that case
                        // is passed on as null.
                        val rawOrderId = JSONObject(it.getOriginalJson()).optString("orderId")
                        val orderId =
                            if (TextUtils.isEmpty(rawOrderId)) null
                            else rawOrderId
                        val purchaseTime = it.getPurchaseTime()
                        val productIds = it.getProducts()
                        // Only PURCHASED entries are handed to ConsumePurchaseCoroutine. Other
                        // states still set the flag and post the event above.
                        if (it.getPurchaseState() ==
                            Purchase.PurchaseState.PURCHASED
                        ) {
                            // Each launch gets a new scope on Dispatchers.IO, so the work runs off
                            // the calling thread.
                            CoroutineScope(Dispatchers.IO).launch(
                                block = ConsumePurchaseCoroutine(
                                    it,
                                    orderId,
                                    purchaseTime,
                                    productIds
                                )
                            )
                        }

                    }
                }

            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                StringDecoder.i(ResourceHelper.d(R.string.You_already_own_this_item))
                MyMMKV.setIsVip(true)

                // Already owning the item counts as VIP. The block built by static__2 then runs on
                // the IO dispatcher.
                CoroutineScope(Dispatchers.IO).launch(block = androidx.paging.static__2(2, null, 4) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    // A result other than OK leaves both the flag and the callback untouched.
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {

        // The callback is read once and may be null, so each use below goes through a safe call.
        val check = BillingManager2.callback
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            val hasPurchases = purchases.size != 0
            when (hasPurchases) {
                true -> {

                    // Each purchase overwrites the flag in turn, so the last matching one wins:
                    // PURCHASED followed by UNSPECIFIED_STATE leaves it false. States matching
                    // neither branch change nothing, and onVipChecked runs once per matched
                    // purchase.
                    purchases.forEach {
                        it.getPurchaseTime()
                        when (it.getPurchaseState()) {
                            Purchase.PurchaseState.PURCHASED -> {
                                // Handle purchased state
                                checkNotNull(it.getProducts()[0])
                                MyMMKV.setIsVip(true)

                                check?.onVipChecked()
                            }

                            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                                // Handle unspecified state
                                checkNotNull(it.getProducts()[0])
                                MyMMKV.setIsVip(false)

                                check?.onVipChecked()
                            }
                        }
                    }
                }

                // An empty list clears the flag and the stored time and type, then calls
                // onNoPurchases instead of onVipChecked.
                false -> {
                    MyMMKV.setIsVip(false)
                    TimeAndTypeManag.clear();
                    check?.onNoPurchases()
                }
            }
        }

    }

    // The result must be a ClientStream, which is half-closed.
    override fun onSuccess(result: Any?) {
        (result as ClientStream).halfClose()
    }

    override fun onValue(value: String?) {
        FirestoreClient.super__3(value)
    }

    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // Whenever a rationale is shown, the permission request is always repeated.
        shouldRequest.again(true)
    }

    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            // Kind 15 and any kind other than 16 cast the result to a FetchResponse. Kind 16 casts
            // it to a ConfigContainer.
            15 -> FirebaseRemoteConfig.this__3(result as ConfigFetchHandler.FetchResponse)
            16 -> FirebaseRemoteConfig.case__2(result as ConfigContainer)
            else -> FirebaseRemoteConfig.goto__3(result as ConfigFetchHandler.FetchResponse)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kinds 9, 10 and 12 have their own handlers. Any other kind goes to Util.else__3.
            9 -> FirebaseAppCheckTokenProvider.try__3(task)
            10 -> FirestoreClient.break__3(task)
            12 -> Transaction.new__3(task)
            else -> Util.else__3(task)
        }
    }

    override fun translate(key: Any?): Any? {
        // Every key passes through the same translation whatever the kind.
        return ImmutableSortedMap.Builder.for__3(key)
    }
}
