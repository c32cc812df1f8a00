/*
 * Starts a purchase for the product currently held in SubActivity's viewModel.productId, after the
 * 300 ms debounce and an analytics event.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class SubPayClickListener(val lastClickTime: Ref.LongRef,val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        AnalyticsLogger.logSwitchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // productId must already hold a value; if it is null, the !! throws NullPointerException.
        activity.createPay(activity.viewModel.productId.value!!)
    }
}
