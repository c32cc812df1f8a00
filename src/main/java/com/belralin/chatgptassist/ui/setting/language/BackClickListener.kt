/*
 * Closes the language screen on a back tap, unless it comes within 300 ms of the previous tap or a
 * language change is already under way.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.view.View

import kotlin.jvm.internal.Ref

class BackClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: LanguageActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (!(lastTime < 300) && !activity.changeLanguageIng) {
            activity.finish()
        }
    }
}
