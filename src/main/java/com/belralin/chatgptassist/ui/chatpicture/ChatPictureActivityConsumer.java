/*
 * Adapts one ChatPictureActivity handler to the single-argument Kotlin function interface, so the
 * activity can pass it where a callback is expected. The caseId fixed at construction picks which
 * handler invoke forwards to.
 */
package com.belralin.chatgptassist.ui.chatpicture;

import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData;

import app.config.LargeImagePreview;
import app.config.SaveImage;

import kotlin.jvm.functions.Function1;

public final class ChatPictureActivityConsumer implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ChatPictureActivity activity;

    public /* synthetic */ ChatPictureActivityConsumer(ChatPictureActivity chatPictureActivity, int caseId) {
        this.caseId = caseId;
        this.activity = chatPictureActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so a value of another type
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ChatPictureActivity.access$handleTokenUsedUpState(this.activity, (Integer) obj);
            case 1:
                return ChatPictureActivity.access$onSaveImageEvent(this.activity, (SaveImage) obj);
            case 2:
                return ChatPictureActivity.access$onLargeImagePreviewEvent(this.activity, (LargeImagePreview) obj);
            default:
                // Every caseId other than 0 to 2 lands here, negative values included.
                return ChatPictureActivity.access$onJumpToChatEvent(this.activity, (ItemClickData) obj);
        }
    }
}
