package com.belralin.chatgptassist.ui.pay

/** Told that the subscription offer dialog was dismissed. */
typealias BooleanCallback = (Boolean) -> Unit
