/*
 * Handles view clicks for two unrelated screens: caseId chooses the branch, and first and second
 * hold the objects that branch needs. Case 0 serves a talk-list row, and any other value calls
 * TermsActivity.onCloseClick with the string held in first.
 */
package com.belralin.chatgptassist.ui.chatlist;

import android.view.View;

import com.blankj.utilcode.util.VibrateUtils;
import com.belralin.chatgptassist.ui.setting.TermsActivity;

import app.chat.ChatSuspendLambda;

import e9.b_2;

public final class ChatListClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * These fields are untyped so that each case can hold different types; the casts in onClick
     * must match the caseId.
     */
    public final Object first;
    public final Object second;

    public ChatListClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                TalkListAdapter talkListAdapter = (TalkListAdapter) this.first;
                ChatViewHolder chatViewHolder = (ChatViewHolder) this.second;
                // Gives a 1 ms vibration, notifies the adapter's item listener with the holder's
                // margins if one is set, then passes a ChatSuspendLambda and the adapter's
                // lifecycle owner to b_2.throws__3.
                VibrateUtils.vibrate(1L);
                kotlin.jvm.functions.Function2 itemClickListener = talkListAdapter.getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.invoke(chatViewHolder.getRightMargin(), chatViewHolder.getLeftMargin());
                }
                b_2.throws__3(talkListAdapter.getLifecycleOwner(), null, null, new ChatSuspendLambda(talkListAdapter, chatViewHolder, null, 24), 3);
                return;
            default:
                TermsActivity.onCloseClick((String) this.first, (TermsActivity) this.second, view);
                return;
        }
    }
}
