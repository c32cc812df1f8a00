/*
 * Ignores any tap that comes less than 300 ms after the previous one, then posts the holder's
 * attachment, if it has one, to the retry event channel and logs an analytics event. The
 * last-click time lives in a shared LongRef, so listeners given the same ref debounce together.
 */
package app.chat.adapter

import android.view.View
import app.analytics.AnalyticsLogger
import app.config.RetryMsgByUnknownError
import app.livedata.EventBusFactory
import app.livedata.postValue
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    @JvmField val lastClickTime: Ref.LongRef,
    @JvmField val owner: UserViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - lastClickTime.element
        // The stamp is updated before the check, so even a rejected tap restarts the window: with
        // taps 200 ms apart, every tap after the first is dropped.
        lastClickTime.element = System.currentTimeMillis()
        val minClickInterval = 300L // 比如 300 毫秒
        if (timeDifference < minClickInterval) {
            return
        }
        // With no attachment nothing is posted, but the analytics event below is still logged.
        owner.attachment?.let {
            EventBusFactory.with(RetryMsgByUnknownError::class.java)
                .postValue(it)
        }

        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val eventParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AnalyticsLogger.logNewEvent(eventName, eventParam)
    }

}
