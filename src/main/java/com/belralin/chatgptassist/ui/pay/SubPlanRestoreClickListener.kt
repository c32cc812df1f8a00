/*
 * Re-applies the product that matches viewModel.count after logging a SubActivity event. It uses
 * the same pairing that SubSwitchClickListener sets: count 0 goes with ID.WEEK_T, and any other
 * count goes with ID.WEEK.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import com.belralin.chatgptassist.googlepay.ID
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder
import androidx.lifecycle.class__2

class SubPlanRestoreClickListener(val lastClickTime: Ref.LongRef,val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        AnalyticsLogger.logNewEvent("SubActivity", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Only a count of exactly 0 selects WEEK_T; 1, or any other value such as 2, falls through
        // to ID.WEEK.
        if (activity.viewModel.count == 0) {
            activity.viewModel.productId.class__2(ID.WEEK_T)
            return
        }
        activity.viewModel.productId.class__2(ID.WEEK)
    }
}
