package com.belralin.chatgptassist.ui.robot

/** The robot screen's click listeners under the names the screen sets them by. */
typealias VipLogClickListener = ThrottledJumpClickListener

typealias SettingClickListener = ThrottledSettingClickListener

typealias ImageCreateClickListener = ThrottledAdClickListener
