/*
 * Chat list click handler. Past a 300 ms guard against repeated taps, it vibrates for 20 ms and
 * logs an analytics event. It then hands a ChatListLambda, built with the fragment and 2, to
 * CoroutineLauncher.launch.
 */
package com.belralin.chatgptassist.ui.chatlist

import app.analytics.AnalyticsLogger
import android.view.View
import androidx.lifecycle.q
import com.blankj.utilcode.util.VibrateUtils
import app.coroutines.CoroutineLauncher
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class VibrateLaunchClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: ChatListFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The click time is recorded even when the click is ignored.
        lastClickTime.element = System.currentTimeMillis()
        // For example, with taps at 0, 250 and 500 ms, both later taps are dropped, because each
        // dropped tap restarts the 300 ms window.
        if (elapsed < 300L) return
        VibrateUtils.vibrate(20L)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        CoroutineLauncher.launch(q.goto__3(fragment), null, null, ChatListLambda(fragment, null, 2), 3)
    }
}
