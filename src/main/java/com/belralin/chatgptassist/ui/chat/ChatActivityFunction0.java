/*
 * Adapts a ChatActivity to a no-argument Kotlin function, and caseId chooses which activity
 * routine runs when the function is invoked. Cases 0 to 8 return whatever the matching static
 * ChatActivity method returns. Case 9 and any other value call an instance method and return Unit.
 * One class thus serves many distinct callbacks, and each instance is fixed to one behaviour when
 * it is built.
 */
package com.belralin.chatgptassist.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActivityFunction0 implements Function0 {
    /**
     * Selects the branch in invoke; because it is final, an instance never changes behaviour.
     */
    public final int caseId;
    public final ChatActivity activity;

    public ChatActivityFunction0(ChatActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ChatActivity.readMTalkType(this.activity);
            case 1:
                return ChatActivity.readPrompt(this.activity);
            case 2:
                return ChatActivity.readJoinIsShowAd(this.activity);
            case 3:
                return ChatActivity.readJoinType(this.activity);
            case 4:
                return ChatActivity.readJsonPosition(this.activity);
            case 5:
                return ChatActivity.createChatViewModel(this.activity);
            case 6:
                return ChatActivity.createPagingLoad(this.activity);
            case 7:
                return ChatActivity.onBackClicked(this.activity);
            case 8:
                return ChatActivity.onBackKeyPressed(this.activity);
            case 9:
                this.activity.changeLoadOverState();
                return Unit.INSTANCE;
            // Any caseId outside 0 to 9, negative values included, falls here and shows the scored
            // dialog.
            default:
                this.activity.showScoredDialog();
                return Unit.INSTANCE;
        }
    }
}
