/*
 * Handles a tap on the chat list's delete control. A tap is dropped if it comes too soon after the
 * last one, and nothing is deleted unless at least one conversation is marked. Otherwise it posts
 * a scale-animation event and shows a confirmation dialog. Only a positive answer clears the
 * fragment's selection map and then asks the view model to delete.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import app.analytics.AnalyticsLogger
import event.ScaleAnimation
import livedata.eventFlowFor
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import resource.ResourceHelper

class DeleteClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: ChatListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        // The timestamp is stored before the check, so ignored taps also restart the window. With
        // taps at 0, 200 and 400 ms, the 200 ms tap is dropped (200 < 300), and so is the 400 ms
        // tap (400 − 200 = 200).
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (elapsedTime < 300) {
            return
        }
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // A conversation counts as selected when its map value is 1. An empty map, or one holding
        // no 1, shows the toast and stops here.
        if (!fragment.mViewModel.mpManagerSelectMap.containsValue(1)) {
            StringDecoder.showToast(ResourceHelper.getString(R.string.Please_select_the_conversations_you_wish_to_delete))
            AnalyticsLogger.logNewEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }
        eventFlowFor(ScaleAnimation::class.java)
            .post(ScaleAnimation)
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val deleteTalkDialog = DeleteTalkDialogFragment()
        // The callback gets a Boolean. False does nothing. True clears the selection map before
        // the view model deletes.
        deleteTalkDialog.confirmCallback = {
            if (it) {
                fragment.releaseDeleteMap()
                fragment.mViewModel.deleteAgent()

            }
        }
        deleteTalkDialog.cancelCallback = { }
        deleteTalkDialog.show(
            fragment.parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
