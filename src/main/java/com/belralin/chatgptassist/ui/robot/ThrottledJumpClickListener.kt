/*
 * Calls RobotsFragment.jumpToSubActivity on click, dropping any click under 300 ms after the
 * previous one; the stamp is rewritten on every click, so only the first of a rapid run gets
 * through.
 */
package com.belralin.chatgptassist.ui.robot

import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledJumpClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: RobotsFragment,
) : View.OnClickListener {
    private val throttleTime = 300L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Ignore a click that follows the previous one too closely
        if (elapsed < throttleTime) {
            return
        }
        fragment.jumpToSubActivity()
    }
}
