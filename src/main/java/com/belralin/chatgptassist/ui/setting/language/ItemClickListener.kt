/*
 * Passes a tapped row's language name to the adapter's listener, dropping taps within 300 ms of
 * the last one. A dropped tap still resets the timer, so steady rapid tapping stays blocked.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.view.View

import kotlin.jvm.internal.Ref

class ItemClickListener(
    val lastClickTime: Ref.LongRef,
    val adapter: LanguageAdapter,
    val holder: LanguageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (!(lastTime < 300)) {
            adapter.completeListener?.invoke(holder.languageName)
        }
    }
}
