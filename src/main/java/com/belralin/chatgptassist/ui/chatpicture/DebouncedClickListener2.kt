/*
 * Drops taps closer than 300 ms to the previous tap; any other tap vibrates briefly, ends the
 * activity's image preview and logs an event.
 */
package com.belralin.chatgptassist.ui.chatpicture

import app.analytics.AnalyticsLogger
import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder

class DebouncedClickListener2(
    private val lastClickTime: Ref.LongRef,
    private val activity: ChatPictureActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        // The time is updated even for dropped taps, so taps at 0, 200 and 400 ms after an
        // accepted one are all dropped, because each is measured from the tap before it.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (delta < 300L) {
            return
        } else {
            VibrateUtils.vibrate(10L)
            activity.endImagePreview()
            AnalyticsLogger.logNewEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
    }

}
