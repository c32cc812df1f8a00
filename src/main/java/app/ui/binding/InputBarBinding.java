package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BindingRoot;

public final class InputBarBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView sendButton;
    public final EditText messageInput;
    public final ImageView attachButton;
    public final ChatLayoutBinding emojiPanel;

    public InputBarBinding(ConstraintLayout rootView, ImageView sendButton,
            EditText messageInput, ImageView attachButton, ChatLayoutBinding emojiPanel) {
        this.rootLayout = rootView;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.emojiPanel = emojiPanel;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
