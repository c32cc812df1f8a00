/*
 * Adapts two unrelated callbacks to a single Function1, where the mode fixed at construction picks
 * which static handler gets the three captured values plus the call argument.
 */
package com.belralin.chatgptassist.ui.chat

import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import android.widget.TextView
import com.belralin.chatgptassist.googlepay.ID
import com.belralin.chatgptassist.ui.pay.SubActivity
import kotlin.jvm.internal.Ref

class ChatDispatchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
): Function1<Any?, Any?> {
    /**
     * Any mode other than 0 takes the subscription path, and every argument is cast unchecked, so
     * wrong types fail with ClassCastException when invoked.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> ChatActivity.onGptModelChanged(first as Ref.BooleanRef, second as TransitionDrawable, third as TransitionDrawable, p1 as Int)
        else -> SubActivity.updateSubOptionColors(first as SubActivity, second as List<TextView>, third as List<ImageView>, p1 as ID)
    }
}
