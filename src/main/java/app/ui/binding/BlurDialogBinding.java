package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

public final class BlurDialogBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final BlurView blurView;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final ImageView closeButton;

    public BlurDialogBinding(ConstraintLayout rootView, BlurView blurView,
            ConstraintLayout topPanel, ConstraintLayout middlePanel,
            ConstraintLayout bottomPanel, ImageView leftIcon, ImageView centerIcon,
            ImageView rightIcon, ImageView closeButton) {
        this.rootLayout = rootView;
        this.blurView = blurView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
