/*
 * Holds a form's root, submit button, text input and a nested chat-layout binding;
 * getFeedbackInput and the inputField field give back the same EditText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.binding.BindingRoot;

public final class FormBinding implements BindingRoot {
    public final View rootView;
    public final Button submitButton;
    public final EditText inputField;
    /**
     * A nested binding for an included layout, not a view itself.
     */
    public final ChatLayoutBinding helperPanel;

    public FormBinding(View rootView, Button submitButton, EditText inputField,
            ChatLayoutBinding helperPanel) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.helperPanel = helperPanel;
    }

    /** The feedback text field. */
    public EditText getFeedbackInput() {
        return inputField;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
