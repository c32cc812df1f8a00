package com.belralin.chatgptassist.ui.chat

class KeyboardStateObserver(private val activity: com.belralin.chatgptassist.ui.chat.ChatActivity, private val isKeyboardOpened: kotlin.jvm.internal.Ref.BooleanRef, private val isLoadingHistory: kotlin.jvm.internal.Ref.BooleanRef) : suspend (Any?) -> Unit {
    /** Runs [observe] as a block (on the dispatcher it is started on). */
    override suspend fun invoke(scope: Any?) = observe()

    public suspend fun observe() {
        activity.keyBoardStateFlow.collect(KeyboardStateCollector(isKeyboardOpened, isLoadingHistory, activity))
    }

}
