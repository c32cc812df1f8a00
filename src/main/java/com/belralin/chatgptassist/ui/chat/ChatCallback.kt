package com.belralin.chatgptassist.ui.chat

/** A chat screen task posted to run later (see app.chat.TaskRunnable kind 21). */
typealias ChatCallback = () -> Unit
