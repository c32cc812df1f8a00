/*
 * Copies the text of an ImageViewHolder's message bubble to the clipboard when its copy icon is
 * tapped, then shows a confirmation toast and logs an analytics event. The holder's binding is
 * read at tap time, so the copied text is whatever the recycled holder currently shows.
 */
package app.chat.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import app.shim.StringDecoder
import resource.ResourceHelper
import app.analytics.AnalyticsLogger

class CopyClickListener(
    val lastClickTime: Ref.LongRef,
    val holder:  ImageViewHolder
    ) :View.OnClickListener{


    override fun onClick(view: View) {
        val timeMillis = System.currentTimeMillis()
        val j = timeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A new LongRef starts at 0, so the first tap passes. Any later tap within 300 ms of the
        // previous tap, accepted or not, is dropped.
        if (j < 300) {
            return
        }
        val messageTextView: TextView = holder.binding.messageText as TextView
        ClipboardUtils.copyText(messageTextView.text.toString())
        StringDecoder.showToast(ResourceHelper.getString(R.string.Successfully_copied_to_clipboard))
        AnalyticsLogger.logTryEvent(
            AnalyticsLogger,
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }
}
