package com.belralin.chatgptassist.ui.robot.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.for__2
import androidx.lifecycle.viewModelScope
import app.model.RobotItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RobotViewModel : ViewModel() {
    @JvmField
    val stateFlow = MutableSharedFlow<Any>()

    /** The personas, as for__2 kind 13 builds them. */
    val uiState = MutableStateFlow<List<RobotItem>>(emptyList())

    /** The personas that the robot screen shows. */
    val dataChannel: StateFlow<List<RobotItem>>
        get() = uiState

    /** A persona chosen elsewhere: its type (the chat opens after the ad check). */
    val clickEvent = MutableSharedFlow<Int>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            for__2(this@RobotViewModel, 13).invoke(this)
        }
    }
}
