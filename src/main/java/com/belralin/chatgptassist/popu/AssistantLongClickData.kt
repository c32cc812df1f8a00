/*
 * Pairs a View with an integer roomID; @Keep stops shrinkers from renaming it.
 */
package com.belralin.chatgptassist.popu

import android.view.View
import androidx.annotation.Keep

@Keep
data class AssistantLongClickData(val v: View,val roomID: Int)
