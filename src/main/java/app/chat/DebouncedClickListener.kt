/*
 * On a tap, vibrates for 20 ms and sends the chat message, unless the tap comes under 300 ms after
 * the previous one.
 */
package app.chat

import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: BaseChatActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val lastClickTime = this.lastClickTime
        val interval = now - lastClickTime.element
        // The time is stored before the check, so ignored taps also restart the window: with taps
        // 250 ms apart, only the first can send.
        this.lastClickTime.element = System.currentTimeMillis()
        if (interval < 300) return
        VibrateUtils.vibrate(20L)
        activity.sendMessage()
    }
}
