/*
 * Collects keyboard open and closed values. When the keyboard closes while isKeyboardOpened is
 * still set, it clears that flag and launches a chat-history request in the view model's scope.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 监听键盘状态
 *
 */
class KeyboardStateCollector(private val isKeyboardOpened: Ref.BooleanRef, private val isLoadingHistory: Ref.BooleanRef, private val activity: com.belralin.chatgptassist.ui.chat.ChatActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The two clauses reduce to isKeyboardOpened alone. The result is true only when value is
        // false and the flag is set, whatever isLoadingHistory holds.
        val shouldLoadHistory = !value && (isKeyboardOpened.element && isLoadingHistory.element || (!isLoadingHistory.element && isKeyboardOpened.element))
        if (shouldLoadHistory) {
                                isKeyboardOpened.element = false // once: the start's history is asked for one time
                                // When mTalkType is null no request is made, although the flag has
                                // already been cleared.
                                activity.mTalkType?.let { talkType ->
                                    activity.chatViewModel.viewModelScope.launch {
                                        activity.chatViewModel.requestChatHistory(talkType.toInt())
                                    }
                                }
                            }
    }

}
