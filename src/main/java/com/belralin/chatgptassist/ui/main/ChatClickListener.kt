/*
 * Handles a tap in MainActivity. A shared LongRef timestamp filters out rapid repeats, and an
 * accepted tap sets selectedPage to 3, launches ExploreSyncTask on the view model's scope and logs
 * an analytics event.
 */
package com.belralin.chatgptassist.ui.main

import app.analytics.AnalyticsLogger
import android.view.View
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import e9.l_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.shim.StringDecoder

/**
 * Ignores clicks within 300 ms of the previous one, otherwise selects page 3,
 * starts the explore sync task and logs an event.
 */
class ChatClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // The timestamp is overwritten before the check, so ignored taps also restart the window.
        // Taps at 0, 200 and 450 ms accept only the first one, because 450 − 200 = 250 < 300.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) return
        activity.viewModel.selectedPage.class__2(3)
        val vm = activity.viewModel
        vm.viewModelScope.launch(l_2.new__3, block = ExploreSyncTask(2, null, 4))
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
