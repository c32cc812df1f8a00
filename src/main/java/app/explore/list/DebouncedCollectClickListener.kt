/*
 * Debounces taps on an item's collect button and emits an ExploreItemCollectClick for the holder's
 * bound content.
 */
package app.explore.list

import android.view.View
import app.analytics.AnalyticsLogger
import app.config.ExploreItemCollectClick
import app.livedata.eventFlowFor
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.CatchExceptionType
import kotlin.jvm.internal.Ref

class DebouncedCollectClickListener(
    val lastClickTime: Ref.LongRef,
    val holder: ExploreViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val deltaTime = currentTime - lastClickTime.element
        // The time is stored before the check, so ignored taps restart the window: with taps at
        // 1000, 1200 and 1400 ms, only the first gets through.
        lastClickTime.element = System.currentTimeMillis()
        if (deltaTime < 300) {
            return
        }
        runCatching {
            // Nothing is emitted while no content is bound, and failures are logged rather than
            // thrown.
            holder.content?.let { content ->
                eventFlowFor(ExploreItemCollectClick::class.java).tryEmit(
                    ExploreItemCollectClick(content)
                )
            }
        }.onFailure {
            AnalyticsLogger.logCatchException(
                CatchExceptionType.Knowing_the_catch,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        }
    }
}
