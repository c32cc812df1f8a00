/*
 * Runs KeyboardStateObserver as the coroutine block on Dispatchers.IO and suspends the caller
 * until it finishes, passing it the activity and both mutable Ref flags.
 */
package com.belralin.chatgptassist.ui.chat

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatStartupCoroutine

/**
 * 在 IO 调度器上运行 KeyboardStateObserver，并挂起直到其完成。
 */
suspend fun ChatStartupCoroutine.startup(
    chatActivity: ChatActivity,
    isStart: Ref.BooleanRef,
    showKeyboard: Ref.BooleanRef
) {
    withContext(
        Dispatchers.IO,
        KeyboardStateObserver(chatActivity, isStart, showKeyboard)
    )
}
