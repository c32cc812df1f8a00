/*
 * Supplies four ChatPictureViewModel actions through one Function0, selected by caseId. They build
 * a PictureSessionHolder on the view model's scope, work out the room talk type, load data for the
 * current mode, and restart the collection job. The last action takes the holder from
 * collectionJob and replaces any job running on it with a fresh one.
 */
package com.belralin.chatgptassist.ui.chatpicture;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatSuspendLambda;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatPictureViewModelAction implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ChatPictureViewModel viewModel;

    public /* synthetic */ ChatPictureViewModelAction(ChatPictureViewModel chatPictureViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = chatPictureViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return new PictureSessionHolder(ViewModelKt.getViewModelScope(this.viewModel));
            case 1:
                ChatPictureViewModel chatPictureViewModel = this.viewModel;
                int roomTalkType = chatPictureViewModel.roomTalkType;
                // A type above zero is returned as is; zero or a negative value means one has to
                // be derived from the repository.
                if (roomTalkType <= 0) {
                    // No type set yet: take the stored value, at least 10000, plus one
                    int maxRoomTalkType = chatPictureViewModel.getRepository().getMaxRoomTalkType();
                    // For example, a stored maximum of 42 gives 10001, while 12000 gives 12001, so
                    // a derived type is never below 10001.
                    roomTalkType = (maxRoomTalkType < 10000 ? 10000 : maxRoomTalkType) + 1;
                }
                return roomTalkType;
            case 2:
                ChatPictureViewModel chatPictureViewModel2 = this.viewModel;
                return chatPictureViewModel2.getRepository().loadByMode(chatPictureViewModel2.getMode());
            default:
                // The holder is read from collectionJob on each call, and its job field is what
                // this case replaces.
                PictureSessionHolder pictureSessionHolder = this.viewModel.collectionJob.getValue();
                Job job = pictureSessionHolder.job;
                // Cancelling the previous job first means repeated calls do not leave an earlier
                // collection running next to the new one.
                if (job != null) {
                    job.cancel(null);
                }
                // The new coroutine runs in the scope held by the holder's stateFlow, and its Job
                // is stored so the next call can cancel it.
                pictureSessionHolder.job = CoroutineLauncher.launch((CoroutineScope) pictureSessionHolder.stateFlow.getValue(), null, null, new ChatSuspendLambda(pictureSessionHolder, null, 28), 3);
                return Unit.INSTANCE;
        }
    }
}
