/*
 * Holds a prompt input bar: cancel and send icons around an EditText, plus a nested chat-layout
 * binding for the toolbar; getTitleText returns the same EditText as editInput.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class InputBarBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView cancelButton;
    public final EditText editInput;
    public final ImageView sendButton;
    /**
     * A nested binding, so its views are reached through its own fields rather than directly from
     * this class.
     */
    public final ChatLayoutBinding toolbarLayout;

    public InputBarBinding(ConstraintLayout rootView, ImageView cancelButton,
            EditText editInput, ImageView sendButton, ChatLayoutBinding toolbarLayout) {
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.editInput = editInput;
        this.sendButton = sendButton;
        this.toolbarLayout = toolbarLayout;
    }

    /** The prompt's text field, under the name the jump to the chat reads it by. */
    public EditText getTitleText() {
        return editInput;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
