/*
 * Opens the large preview of a generated image by posting its path on the LargeImagePreview event
 * flow, dropping taps that come within 300 ms.
 */
package app.chat.adapter2

import android.view.View
import app.config.LargeImagePreview
import app.livedata.eventFlowFor

/** Opens the large preview of a generated image. */
class ImageClickListener(
    private val imagePath: String
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        // The time is stored before the check, so in a run of taps each under 300 ms apart only
        // the first one opens the preview.
        lastClickTime = currentTime
        if (interval < 300) {
            return
        }
        eventFlowFor(LargeImagePreview::class.java).send(LargeImagePreview(imagePath))
    }
}
