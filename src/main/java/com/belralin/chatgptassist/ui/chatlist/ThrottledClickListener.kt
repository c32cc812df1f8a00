/*
 * Uses the same 300 ms drop rule and shared timestamp as the other chat-list listeners. Each
 * accepted tap logs an analytics event and then scrolls the chat list back to its first item.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: ChatListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (elapsedTime < 300) {
            return
        }
        AnalyticsLogger.logNewEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Runs in the fragment's lifecycleScope, so the scroll is cancelled with the fragment's
        // lifecycle. A null binding skips the scroll.
        fragment.lifecycleScope.launch {
            fragment.mViewBinding?.rvChatList?.scrollToPosition(0)
        }
    }

}
