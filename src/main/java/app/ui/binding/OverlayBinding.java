/*
 * Holds a blurred overlay's root, blur view, title and message. Its two constructors differ only
 * in an extra inner layout argument and in the layoutMode they record.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

public final class OverlayBinding implements BindingRoot {
    /**
     * Set to 1 by the four-view constructor and to 0 by the five-view one; getRoot returns
     * rootLayout whatever the value.
     */
    public final int layoutMode;
    public final ConstraintLayout rootLayout;
    public final BlurView overlayBlur;
    public final TextView titleText;
    public final TextView messageText;

    public OverlayBinding(ConstraintLayout rootView, BlurView overlayBlur,
            TextView titleText, TextView messageText) {
        this.rootLayout = rootView;
        this.overlayBlur = overlayBlur;
        this.titleText = titleText;
        this.messageText = messageText;
        this.layoutMode = 1;
    }

    // The inner layout is accepted but not kept
    public OverlayBinding(ConstraintLayout rootView, BlurView overlayBlur, ConstraintLayout contentLayout,
            TextView titleText, TextView messageText) {
        this.rootLayout = rootView;
        this.overlayBlur = overlayBlur;
        this.titleText = titleText;
        this.messageText = messageText;
        this.layoutMode = 0;
    }

    @Override
    public final View getRoot() {
        // Every branch, including values outside 0 and 1, returns the same root, so the mode never
        // changes the result.
        switch (layoutMode) {
            case 0: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
        }
        return this.rootLayout;
    }
}
