/*
 * Drops a tap that comes within 300 ms of the previous one, with the timestamp updated on every
 * tap, and otherwise asks the fragment to open the settings screen.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import kotlin.jvm.internal.Ref

class SettingClickListener(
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
        fragment.jumpToSetting()
    }

}
