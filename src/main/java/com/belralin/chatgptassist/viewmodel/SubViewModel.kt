/*
 * Loads subscription prices for the year, quarter and moon product IDs and tracks which of those
 * periods is selected. queryProducts asks the billing client for product details, suspends until
 * ProductDetailsResumeListener resumes it, and passes a HashMap of the non-null (product ID,
 * strings) pairs to priceMap. The getSelected methods read entry 0 (price) or 1 (detail) for the
 * selected period's ID. An event bus registration made at construction lets a "querySUBSError"
 * event set isReady to false and show a toast, and onCleared undoes that registration.
 */
package com.belralin.chatgptassist.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import billing.BillingConnection
import billing.ProductDetailsResumeListener
import billing.ProductStore

import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.BusUtils
import com.google.android.gms.internal.ads.fk
import com.google.common.collect.ImmutableList
import com.belralin.chatgptassist.MyApplication
import com.belralin.chatgptassist.googlepay.ID
import com.belralin.chatgptassist.googlepay.TimeAndTypeManag

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import util.ToastHelper
import androidx.lifecycle.break__3
import androidx.lifecycle.catch__3

class SubViewModel : ViewModel() {
    /** 价格队列 key = subscribe id value = 价格  0-价格 1-详情*/
    val priceMap = MutableLiveData<HashMap<String, List<String>>>()

    /**
     * Registering at construction lets querySUBSError receive events for the view model's whole
     * life, matched by the unregister in onCleared.
     */
    init {
        fk.do__5(byteArrayOf(), byteArrayOf())
        //注册了一下事件总线
        BusUtils.register(this)
    }

    // 当前选中周期（默认年）
    val selectedPeriod = TimeAndTypeManag.getType().let { type ->
        MutableLiveData(
            if (type == ID.YEAR.value) ID.YEAR
            else if (type == ID.THE_QUARTER.value) ID.THE_QUARTER
            else if (type == ID.MOON.value) ID.MOON else ID.YEAR
        )
    }

    /** 根据当前选中周期获取对应价格 */
    fun getSelectedPrice(): String? {
        // Null when no period is selected or prices are not loaded yet; with YEAR selected and
        // priceMap {YEAR.value: [price, detail]}, this returns price.
        val period = selectedPeriod.value ?: return null
        return priceMap.value?.get(period.value)?.get(0)
    }

    /**
     * Same lookup as getSelectedPrice, but takes element 1.
     */
    fun getSelectedDetail(): String? {
        val period = selectedPeriod.value ?: return null
        return priceMap.value?.get(period.value)?.get(1)
    }

    /**
     * This ID is also the key used in priceMap.
     */
    fun getSelectedId(): String? {
        val period = selectedPeriod.value ?: return null
        return period.value
    }

    /**
     * Launched in viewModelScope, so the query is cancelled when the view model is cleared.
     */
    fun queryProducts() {
        viewModelScope.launch {
            ProductStore.productDetails
            // suspendCoroutine turns the billing callback into a suspension; the listener holds
            // the continuation and resumes it with one optional pair per product.
            val result = suspendCoroutine<List<Pair<String, List<String>>?>> { continuation ->
                val productList = ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(ID.YEAR.value)
                        .setProductType(fk.do__5(byteArrayOf(), byteArrayOf()))
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(ID.THE_QUARTER.value)
                        .setProductType(fk.do__5(byteArrayOf(), byteArrayOf()))
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(ID.MOON.value)
                        .setProductType(fk.do__5(byteArrayOf(), byteArrayOf()))
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                fk.do__5(byteArrayOf(), byteArrayOf())
                val client = BillingConnection.billingClient
                if (client != null) {
                    // The query is sent only when BillingConnection has a client.
                    client.queryProductDetailsAsync(params, ProductDetailsResumeListener(continuation))
                }
            }
            // If every entry is null, priceMap and isReady stay unchanged, so earlier prices
            // remain.
            val order = result.filterNotNull()
            if (order.isEmpty()) {
                return@launch
            }

            // toMap keeps the last pair when a product ID appears twice.
            priceMap.break__3(HashMap(order.toMap()))
            isReady.catch__3(true)
        }
    }

    // 查询出错时置为 false
    val isReady = MutableLiveData(true)

    @Keep
    @BusUtils.Bus(tag = "querySUBSError")
    fun querySUBSError() {
        isReady.catch__3(false)
        ToastHelper.show(MyApplication.context.getString(2131755491))
    }

    override fun onCleared() {
        //反注册了事件总线
        BusUtils.unregister(this);
    }

}
