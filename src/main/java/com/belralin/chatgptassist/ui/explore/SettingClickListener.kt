/*
 * Opens settings unless the tap comes within 300 ms of the previous one.
 */
package com.belralin.chatgptassist.ui.explore

import android.view.View
import kotlin.jvm.internal.Ref

class SettingClickListener(private val lastClickTime: Ref.LongRef, private val fragment: ExploreFragment) : View.OnClickListener{
    override fun onClick(v: View) {
        val time = System.currentTimeMillis() - lastClickTime.element
        // The time is stored even for ignored taps, so steady rapid tapping never gets through.
        lastClickTime.element = System.currentTimeMillis()
        if (time < 300L){
            return
        }
        fragment.jumpToSetting()
    }
}
