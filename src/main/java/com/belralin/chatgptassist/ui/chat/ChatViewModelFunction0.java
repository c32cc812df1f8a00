/*
 * Supplies derived talk-type values and a repository lookup from a ChatViewModel through a
 * no-argument function, and caseId chooses which one. The cases read joinType, talkType and
 * jsonType from the view model, and case 0 and the default case also query its repository. Each
 * call recomputes its value from the view model's current fields.
 */
package com.belralin.chatgptassist.ui.chat;

import kotlin.jvm.functions.Function0;

public final class ChatViewModelFunction0 implements Function0 {
    public final int caseId;
    public final ChatViewModel viewModel;

    public ChatViewModelFunction0(ChatViewModel chatViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        Object valueOf;
        switch (this.caseId) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                int defaultTalkType;
                int joinType = chatViewModel.joinType;
                // For joinType 1 or 6, a fresh talk type is taken from the repository maximum,
                // raised to at least 2000, plus one; a maximum of 1500 gives 2001 and 2500 gives
                // 2501. Other join types reuse the existing talkType.
                if (joinType != 1 && joinType != 6) {
                    defaultTalkType = chatViewModel.talkType;
                } else {
                    // New talk types start above 2000
                    int talkType = chatViewModel.getRepository().getMaxTalkType();
                    if (talkType < 2000) {
                        talkType = 2000;
                    }
                    defaultTalkType = talkType + 1;
                }
                valueOf = Integer.valueOf(defaultTalkType);
                return valueOf;
            case 1:
                valueOf = Integer.valueOf(this.viewModel.talkType);
                return valueOf;
            case 2:
                ChatViewModel chatViewModel2 = this.viewModel;
                int techDefaultType = chatViewModel2.joinType;
                int jsonType = chatViewModel2.jsonType;
                int defaultTalkType2 = chatViewModel2.talkType;
                // jsonType is chosen when joinType is 1 or 2, and talkType otherwise; joinType 2
                // returns jsonType, while 0 or 3 returns talkType.
                int selectedType = (techDefaultType != 0 && (techDefaultType == 1 || techDefaultType == 2)) ? jsonType : defaultTalkType2;
                valueOf = Integer.valueOf(selectedType);
                return valueOf;
            default:
                ChatViewModel chatViewModel3 = this.viewModel;
                int defaultMode = chatViewModel3.getDefaultMode();
                // Returns whatever queryByMode yields for the view model's default mode, rather
                // than an Integer as in the other cases.
                valueOf = chatViewModel3.getRepository().queryByMode(defaultMode);
                return valueOf;
        }
    }
}
