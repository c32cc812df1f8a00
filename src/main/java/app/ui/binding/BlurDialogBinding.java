/*
 * Keeps references to a blurred dialog's views: a blur view, three panel layouts, three icons and
 * a close button, all set once by the constructor and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

public final class BlurDialogBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final BlurView blurViewMainAc;
    public final ConstraintLayout cardViewChat;
    public final ConstraintLayout cardViewExample;
    public final ConstraintLayout cardViewHistory;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView imv3;
    public final ImageView closeButton;

    /**
     * Parameters are stored under other names, matched by position: topPanel, middlePanel and
     * bottomPanel become cardViewChat, cardViewExample and cardViewHistory, and leftIcon,
     * centerIcon and rightIcon become img1, img2 and imv3, so callers must pass them in this
     * order.
     */
    public BlurDialogBinding(ConstraintLayout rootView, BlurView blurView,
            ConstraintLayout topPanel, ConstraintLayout middlePanel,
            ConstraintLayout bottomPanel, ImageView leftIcon, ImageView centerIcon,
            ImageView rightIcon, ImageView closeButton) {
        this.rootLayout = rootView;
        this.blurViewMainAc = blurView;
        this.cardViewChat = topPanel;
        this.cardViewExample = middlePanel;
        this.cardViewHistory = bottomPanel;
        this.img1 = leftIcon;
        this.img2 = centerIcon;
        this.imv3 = rightIcon;
        this.closeButton = closeButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
