/*
 * Closes the given SubActivity on click but drops any click under 300 ms after the previous one;
 * the shared stamp is updated on every click, so a run of clicks 200 ms apart closes it once.
 */
package com.belralin.chatgptassist.ui.pay

import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledCloseClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: SubActivity,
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
        activity.close()
    }
}
