package com.belralin.chatgptassist.ui.setting.language

// The names under which LanguageActivity and its list wire their click listeners.

/** "Apply" from the settings: saves and applies the picked language. */
typealias SaveLanguageClickListener = ConfirmClickListener

/** A row of the language list. */
typealias LanguageItemClickListener = ItemClickListener
