/*
 * Stores the billing callback and then sends requests through the shared
 * BillingManager.billingClient. setCallback assigns the callback before anything else. When
 * MyMMKV.getIsVip() is true, it either calls queryInAppPurchases right away, if the client reports
 * ready, or calls BillingManager.connect. Separately, it starts a PurchaseRequest query when
 * TimeAndTypeManag.subConfirm is 1. Both query paths go through billingClient?. and are skipped
 * while the client is null.
 */
package app.billing

import com.android.billingclient.api.switch__2
import com.belralin.chatgptassist.googlepay.TimeAndTypeManag
import com.belralin.chatgptassist.util.MyMMKV
import app.shim.CompatHub
import app.shim.StringDecoder
import app.util2.MultiCallback
import kotlin.LazyThreadSafetyMode

object BillingManager2 {

    // ==================== 配置属性 ====================
    private val CHECK_CONNECT_INTERVAL by lazy(LazyThreadSafetyMode.NONE, ValueSupplier(0))
    /**
     * Same pattern with case 1, which gives 180_000L.
     */
    private val QUERY_INTERVAL by lazy(LazyThreadSafetyMode.NONE, ValueSupplier(1))

    // ==================== 支付回调接口 ====================

    @JvmField
    var callback: BillingCallback? = null

    /**
     * 设置支付回调并开始查询数据
     */
    fun setCallback(
        billingCallback: BillingCallback) {
        callback = billingCallback
        if (MyMMKV.getIsVip()) {
            // 检查连接状态，如果已连接则直接查询
            val client = BillingManager.billingClient
            // A null client counts as not ready. The finally__3 field is read first, and the
            // finally__3() call only runs when that field is false.
            val ready = if (client != null) client.finally__3 || client.finally__3() else false
            if (ready && BillingManager.billingClient != null) {
                queryInAppPurchases()
            }else{
                //需要重联检查
                BillingManager.connect(CompatHub(20))
            }
        }
        // This check does not depend on VIP status, so a non-VIP user with subConfirm 1 still gets
        // this query.
        if(TimeAndTypeManag.subConfirm == 1){
            //查询购买记录
            PurchaseRequest().queryPurchases()
        }

    }

    fun queryInAppPurchases() {
        /**
         * 构造结果监听器
         */
        val queryPurchasesListener = MultiCallback(24)
        val queryParams = switch__2()
            .apply{
                class__2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.for__3()
        // 执行查询
        BillingManager.billingClient?.try__3(queryParams,
            queryPurchasesListener
        )
    }
}
