package com.belralin.chatgptassist.ui.robot.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class RobotViewModel : ViewModel() {
    @JvmField
    val stateFlow = MutableSharedFlow<Any>()
}
