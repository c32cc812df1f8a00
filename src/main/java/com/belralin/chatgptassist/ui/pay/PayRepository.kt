package com.belralin.chatgptassist.ui.pay

/** What the subscription offer dialog does when the user takes the offer. */
typealias PayRepository = () -> Unit
