/*
 * Wraps one of several no-argument ChatPictureActivity readers or factories as a Kotlin Function0,
 * chosen by caseId at construction. invoke calls that method on the stored activity and returns
 * its result, so one class serves as several suppliers.
 */
package com.belralin.chatgptassist.ui.chatpicture;

import kotlin.jvm.functions.Function0;

public final class ChatPictureActivityGetter implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ChatPictureActivity activity;

    public /* synthetic */ ChatPictureActivityGetter(ChatPictureActivity chatPictureActivity, int caseId) {
        this.caseId = caseId;
        this.activity = chatPictureActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the chosen method again; nothing is cached here, so any reuse of the
        // result is up to the caller.
        switch (this.caseId) {
            case 0:
                return ChatPictureActivity.access$readModelType(this.activity);
            case 1:
                return ChatPictureActivity.readJoinIsShowAd(this.activity);
            case 2:
                return ChatPictureActivity.readJoinType(this.activity);
            case 3:
                return ChatPictureActivity.readRoomTalkType(this.activity);
            case 4:
                return ChatPictureActivity.createChatPictureViewModel(this.activity);
            case 5:
                return ChatPictureActivity.inflateImagePreviewLayout(this.activity);
            default:
                // Any caseId above 5 or below 0 falls through to this case.
                return ChatPictureActivity.createFrameLayoutTokenIsOver(this.activity);
        }
    }
}
