/*
 * Debounces taps on an example chat item. For each accepted tap it posts the item's text as an
 * AddMessageByExample event and logs the adapter position under an event name built from the click
 * type.
 */
package app.chat.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import app.config.AddMessageByExample
import app.analytics.AnalyticsLogger
import app.livedata.eventFlowFor
import app.livedata.post

class ChatItemClickListener(
    val lastClickTime: Ref.LongRef
    ,  val text: String
    ,  val clickType: Int?
    , val position: Int):View.OnClickListener{

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // The stamp is refreshed even when a tap is rejected, so steady taps less than 300 ms
        // apart keep being ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300) {
            return
        }
        eventFlowFor(AddMessageByExample::class.java).post(AddMessageByExample(text))

        // A null clickType is concatenated as the text "null".
        AnalyticsLogger.logIntEvent(position,
            "ExampleViewHolder_click_type->" + clickType
        )
    }

}
