/*
 * Opens the terms of service through SubActivity.jumpTermsOfService once a tap clears the 300 ms
 * debounce kept in lastClickTime.
 */
package com.belralin.chatgptassist.ui.pay

import android.view.View
import kotlin.jvm.internal.Ref

class TermsClickListener(val lastClickTime: Ref.LongRef,val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element=System.currentTimeMillis()
        if (timeDiff < 300) return
        activity.jumpTermsOfService()
    }
}
