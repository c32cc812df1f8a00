/*
 * Keeps billing timing, product type and a subscription-confirm integer in one MMKV store, opened
 * when the object is first used, with every key decoded from byte arrays on each call. Callers
 * save a billing-cycle timestamp and a purchase time, then read them back to test whether the
 * saved cycle lies in the past and how far it lies after a given purchase time. checkSaveTimeOut
 * treats a negative cycle as nothing saved; getSaveBillingCycle passes -1L to its read, and
 * clear() writes -1.
 */
package com.belralin.chatgptassist.googlepay

import androidx.annotation.Keep
import app.shim.StringDecoder
import com.tencent.mmkv.MMKV

@Keep
object TimeAndTypeManag {
    private val mmkv: MMKV = MMKV.class__2(StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))

    private const val TAG = "TimeAndTypeManag"

    fun checkNativeTime() : Boolean {
        val saveTime =  mmkv.goto__3(0L, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))

        val enableNativeInput =   !mmkv.new__3(StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))

        // saveTime 2 returns true whatever new__3 reports; saveTime 5 returns true only when
        // new__3 gave false.
        return enableNativeInput || saveTime < 3
    }

    fun checkSaveTimeOut():Boolean{
        // A negative cycle counts as nothing saved, so it is never timed out.
        if (getSaveBillingCycle() < 0) {
            return false
        }

        val currentTime = System.currentTimeMillis()
        // Cycle 1000 with now 1500 gives 500, so true; a cycle still in the future gives false.
        return  currentTime - getSaveBillingCycle() >0
    }

   fun getDeviationTime(purchaseTime :Long) : Long{
       // Clamped at zero: cycle 5000 with purchase 3000 gives 2000, while purchase 6000 gives 0.
       return if (getSaveBillingCycle() - purchaseTime > 0){
           getSaveBillingCycle() - purchaseTime
       }else {
           0
       }
    }

    fun getSaveBillingCycle() : Long {
        return mmkv.goto__3(-1L, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
    }

    fun saveBillingCycle(time : Long){
        mmkv.super__3(time, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
    }

    fun clear(){
        mmkv.super__3(- 1, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
        mmkv.const__3(StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)), StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
        mmkv.super__3(- 1, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
    }


    fun savaTime(purchaseTime : Long){
        mmkv.super__3(purchaseTime, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
    }

    fun getType() : String {
        // The !! makes this throw if the read returns null.
        return  mmkv.`break__3`(StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)), StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))!!
    }

    fun saveType(getProducts: String){
        mmkv.const__3(StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)), getProducts)
    }

    /** [getSubConfirm] as a property, as the purchases re-check reads it. */
    val subConfirm: Int
        /**
         * The JvmName keeps this getter's JVM signature from clashing with getSubConfirm().
         */
        @JvmName("subConfirmValue") get() = getSubConfirm()

    fun getSubConfirm(): Int {
        return mmkv.`case__2`(0, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))
    }

    fun setSubConfirm(value: Int){
        mmkv.`final__3`(value, StringDecoder.decode(byteArrayOf(

), byteArrayOf(
    
)))

    }


}
