/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, as a
 * no-argument function object.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ChatActivityViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
