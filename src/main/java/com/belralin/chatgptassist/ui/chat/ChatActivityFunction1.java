/*
 * Adapts a ChatActivity to a one-argument Kotlin function, and caseId picks which static
 * ChatActivity handler receives the argument. invoke casts the untyped argument to the type that
 * handler expects, then returns the handler's result. Callers must pair each caseId with the
 * matching argument type, because a mismatch shows up as a ClassCastException at the cast.
 */
package com.belralin.chatgptassist.ui.chat;

import com.belralin.chatgptassist.popu.AssistantLongClickData;

import app.config.AddMessageByExample;
import app.config.RetryMessageByError;
import app.config.RetryMsgByUnknownError;
import app.config.UnsetValue;

import kotlin.jvm.functions.Function1;

public final class ChatActivityFunction1 implements Function1 {
    public final int caseId;
    public final ChatActivity activity;

    public ChatActivityFunction1(ChatActivity chatActivity, int caseId) {
        this.caseId = caseId;
        this.activity = chatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AssistantLongClickData assistantLongClickData;
        switch (this.caseId) {
            case 0:
                assistantLongClickData = (AssistantLongClickData) obj;
                return ChatActivity.onAssistantLongClick(this.activity, assistantLongClickData);
            case 1:
                // Cases 1, 5 and 6 take an Integer; a null argument passes through the cast as
                // null and reaches the handler unchanged.
                return ChatActivity.onTokenUsedUp(this.activity, (Integer) obj);
            case 2:
                AddMessageByExample addMessageByExample = (AddMessageByExample) obj;
                return ChatActivity.onJumpToChatFragment(this.activity, addMessageByExample);
            case 3:
                RetryMsgByUnknownError retryMsgByUnknownError = (RetryMsgByUnknownError) obj;
                return ChatActivity.onUnknownErrorRetry(this.activity, retryMsgByUnknownError);
            case 4:
                RetryMessageByError retryMessageByError = (RetryMessageByError) obj;
                return ChatActivity.onErrorViewHolderRetry(this.activity, retryMessageByError);
            case 5:
                return ChatActivity.onTokenQuantityChanged(this.activity, (Integer) obj);
            case 6:
                return ChatActivity.onRequestStateChanged(this.activity, (Integer) obj);
            // Every caseId other than 0 to 6 lands here and expects an UnsetValue argument.
            default:
                UnsetValue unsetValue = (UnsetValue) obj;
                return ChatActivity.onJumpToModerations(this.activity, unsetValue);
        }
    }
}
