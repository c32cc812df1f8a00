package com.belralin.chatgptassist.ui.robot

/** EventBus event: the robot screen came back from a chat with a persona ([type]) without an ad shown. */
data class jumpMyDialog(val type: Int)
