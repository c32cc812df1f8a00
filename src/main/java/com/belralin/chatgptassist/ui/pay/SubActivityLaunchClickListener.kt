/*
 * Logs a SubActivity event and then runs moonLaunch in the activity's lifecycleScope. Its 10 ms
 * wait therefore does not block the click handler, and the coroutine is cancelled when the
 * activity is destroyed.
 */
package com.belralin.chatgptassist.ui.pay

import app.analytics.AnalyticsLogger
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.shim.StringDecoder

class SubActivityLaunchClickListener(val lastClickTime: Ref.LongRef,val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        AnalyticsLogger.logNewEvent("SubActivity", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        activity.lifecycleScope.launch {
            moonLaunch(activity)
        }
    }
}
