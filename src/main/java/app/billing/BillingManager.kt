/*
 * Keeps one shared billing client, builds it lazily on first connect and reports readiness to a
 * callback. When the client answers that it is ready, the stored callback's onReady runs once and
 * is cleared; otherwise case__2 is started with an ActionRunnable wrapping the callback. The
 * product details map in BillingHolder is shared state for other callers.
 */
package app.billing

import app.bridge.ActionRunnable
import app.db.ViewDimensions.AppContextHolder
import app.location.MockModeCall
import app.shim.StringDecoder
import app.util2.MultiCallback
import com.android.billingclient.api.case_
import com.android.billingclient.api.new__2
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.Utils

object BillingManager {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    @JvmField
    var billingClient: case_? = null
    var retryCount = 0
    val billingConfig = MultiCallback(25)
    var callback: FragmentUnitAction? = null
    /**
     * Synchronized so that concurrent callers cannot build two clients or overwrite each other's
     * callback mid-check.
     */
    @Synchronized
    fun connect(callback: FragmentUnitAction) {
        this.callback = callback
        if (billingClient == null) {
            // Falls back to Utils.getApp() when AppContextHolder has no application yet.
            val builder = AppContextHolder.app?.let {
                new__2(it)
            } ?: new__2(Utils.getApp())
            builder.for__3 = MockModeCall(true)
            builder.try__3 = billingConfig
            billingClient = builder.for__3()
        }
        // null when there is no client; otherwise whether it is ready
        val connected = billingClient?.let { if (!it.finally__3) it.finally__3() else true }
        if (connected == true) {
            this@BillingManager.callback?.onReady()
            this@BillingManager.callback = null
            return
        }
        // A null result (no client) does nothing, and the stored callback stays set.
        if (connected == false) {
            billingClient?.case__2(ActionRunnable(callback, 25))
        }
    }

    /** The product details the store last answered, by product id. */
    object BillingHolder {
        @JvmField
        val productDetailsMap: HashMap<String, ProductDetails> = HashMap()
    }
}
