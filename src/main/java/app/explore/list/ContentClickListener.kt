/*
 * Handles taps on an explore content card. A tap counts only if at least 300 ms have passed since
 * the previous one. It then emits the holder's content on the ExploreItemJumpClick event flow and
 * logs an example event under EXPLORE_FRAGMENT. Any exception thrown inside is recorded through
 * the catch-exception logger and does not propagate.
 */
package app.explore.list

import android.view.View
import app.analytics.AnalyticsLogger
import app.config.ExploreItemJumpClick
import app.livedata.eventFlowFor
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.util.ExampleType
import kotlin.jvm.internal.Ref

class ContentClickListener(
    val lastClickTime: Ref.LongRef,
    val contentHolder: ExploreViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The timestamp is stored before the check, so ignored taps still move the window. For
        // example, taps at t, t+200 and t+450 fire only the first, since the third is only 250 ms
        // after the second.
        val delta = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (delta >= 300L) {
            val result = runCatching {

                // When content is null nothing is emitted, but the analytics call below still runs
                // and falls back to the decoded string for the title.
                contentHolder.content?.let {
                    eventFlowFor(ExploreItemJumpClick::class.java).tryEmit(ExploreItemJumpClick(it))
                }

                AnalyticsLogger.logExample(
                    ExampleType.EXPLORE_FRAGMENT, contentHolder.content?.title ?:
                        StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }
            if (result.isFailure) {
                AnalyticsLogger.logCatchException(
                    CatchExceptionType.Knowing_the_catch,
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())
                )
            }
        }
    }
}
