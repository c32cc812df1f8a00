/*
 * Click listener that only writes the current wall-clock time into the LongRef passed to it and
 * starts no other action.
 */
package com.belralin.chatgptassist.ui.chatpicture

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(private val lastClickTime: Ref.LongRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only records the time of the click
        val now = System.currentTimeMillis()
        lastClickTime.element = System.currentTimeMillis()
    }
}
