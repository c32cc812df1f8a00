package com.belralin.chatgptassist.ui.chatlist

/** Told when the delete dialog closes (with true). */
typealias DeleteConfirmListener = (Boolean) -> Unit
