/*
 * Yields creation extras on each call: the supplied producer's result when a producer was given,
 * otherwise the activity's default ViewModel creation extras.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ChatActivityViewModelsDefault3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
