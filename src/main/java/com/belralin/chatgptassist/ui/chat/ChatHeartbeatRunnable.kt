/*
 * Reads the activity's sorted messages, then reposts itself after 10 seconds; the loop stops once
 * the handler is null.
 */
package com.belralin.chatgptassist.ui.chat

import app.chat.messageList

/**
 * 周期任务：处理消息列表后，若 Handler 仍存在则 10 秒后再次执行自身。
 */
class ChatHeartbeatRunnable(private val activity: ChatActivity) : Runnable {
    override fun run() {
        activity.binding.messageList.getSortedMessages()
        activity.handler?.postDelayed(this, 10_000L)
    }
}
