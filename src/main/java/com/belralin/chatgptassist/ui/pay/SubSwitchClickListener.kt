/*
 * Flips the subscription toggle by hand on each accepted tap and keeps viewModel.count and
 * productId in step with it. A checked toggle becomes unchecked with count 1 and ID.WEEK. An
 * unchecked toggle becomes checked with count 0 and ID.WEEK_T.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import com.belralin.chatgptassist.googlepay.ID
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder
import androidx.lifecycle.class__2

class SubSwitchClickListener(val lastClickTime: Ref.LongRef,val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        // If getSubBinding returns null, no state changes, but the analytics event below is still
        // logged.
        activity.getSubBinding()?.let {
            if (it.toggleSwitch.isChecked){
                it.toggleSwitch.isChecked = false
                activity.viewModel.count=1
                activity.viewModel.productId.class__2(ID.WEEK)
            }else{
                it.toggleSwitch.isChecked = true
                activity.viewModel.count=0
                activity.viewModel.productId.class__2(ID.WEEK_T)
            }
        }
        AnalyticsLogger.logNewEvent("SubActivity", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
