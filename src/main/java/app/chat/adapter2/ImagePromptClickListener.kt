/*
 * Handles taps on an image's prompt area. After a short vibration it sends a SaveImage event with
 * the path. Taps under 300 ms apart are dropped.
 */
package app.chat.adapter2

import android.view.View
import app.config.SaveImage
import app.livedata.eventFlowFor
import com.blankj.utilcode.util.VibrateUtils

class ImagePromptClickListener(
    private val imagePath: String
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        // The time is stored even for dropped taps, so taps at t, t+250 and t+500 ms fire only the
        // first.
        lastClickTime = System.currentTimeMillis()
        if (interval < 300) {
            return
        }
        VibrateUtils.vibrate(10)
        eventFlowFor(SaveImage::class.java).send(SaveImage(imagePath))
    }
}
