/*
 * Returns the activity's ViewModelStore on every invocation, so the store is read when called, not
 * when constructed.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ChatActivityViewModelsDefault2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
