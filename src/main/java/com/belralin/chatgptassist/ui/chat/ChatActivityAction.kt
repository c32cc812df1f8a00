package com.belralin.chatgptassist.ui.chat

/** The chat screen's actions of [app.chat.BaseChatActivityAction] under the name that the chat blocks create them by. */
typealias ChatActivityAction = app.chat.BaseChatActivityAction
