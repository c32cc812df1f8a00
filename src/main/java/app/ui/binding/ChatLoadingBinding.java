/*
 * Keeps the views of a layout that holds a root ConstraintLayout, three TextViews and two
 * ProgressBars, and returns the root through BindingRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

/** Binding for a layout with three text views and two progress bars. */
public final class ChatLoadingBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final ProgressBar spinner;

    /**
     * The constructor only stores the references it is given and does no lookup or null check. It
     * expects the arguments in the order titleText, subtitleText, messageText, progressBar,
     * spinner, and two arguments of the same type swapped in the call would go unnoticed by the
     * compiler.
     */
    public ChatLoadingBinding(ConstraintLayout root, TextView titleText, TextView subtitleText,
            TextView messageText, ProgressBar progressBar, ProgressBar spinner) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
