package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import kotlin.jvm.internal.Ref

class DebounceClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: ChatListFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The click time is recorded even when the click is ignored.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 300L) return
        fragment.jumpToSubActivity()
    }
}
