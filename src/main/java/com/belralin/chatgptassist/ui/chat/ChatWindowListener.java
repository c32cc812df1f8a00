/*
 * Forwards floating-window clicks and soft-keyboard height changes to static ChatActivity
 * handlers, so one object can be registered for both the EasyWindow and the KeyboardUtils
 * callbacks.
 */
package com.belralin.chatgptassist.ui.chat;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.window.EasyWindow;

public final class ChatWindowListener implements EasyWindow.OnClickListener, KeyboardUtils.OnSoftInputChangedListener {
    public final ChatActivity activity;

    public ChatWindowListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(EasyWindow easyWindow, View view) {
        ChatActivity.onGlobalWindowClicked(this.activity, easyWindow, view);
    }

    @Override
    public final void onSoftInputChanged(int height) {
        // The new soft input height is passed on unchanged together with the activity.
        ChatActivity.onScrollToPosition(this.activity, height);
    }
}
