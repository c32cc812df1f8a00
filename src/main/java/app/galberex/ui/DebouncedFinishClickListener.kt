/*
 * Closes the examples screen on a click, logging an analytics event first, and drops any click
 * that comes within 300 ms of the one before.
 */
package app.galberex.ui

import android.view.View
import app.analytics.AnalyticsLogger
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity
import kotlin.jvm.internal.Ref

class DebouncedFinishClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: GetMoreExampleActivity
) : View.OnClickListener {
    /**
     * 在调用之间设置最小间隔，以避免快速多次点击。
     */
    private val CLICK_INTERVAL = 300L
    override fun onClick(v: View?) {
        // The stamp is updated even when the click is dropped, so in a burst of clicks 200 ms
        // apart every click after the first is dropped.
        val duration: Long = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (duration < CLICK_INTERVAL) {
            return
        }
        AnalyticsLogger.logFinalEvent("GetMoreExampleActivity")
        activity.finish()
    }
}
