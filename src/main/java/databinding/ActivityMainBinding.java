package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;
import eightbitlab.com.blurview.BlurView;

/** Binding for layout/activity_main: the blur overlay, the three page cards and their icons. */
public final class ActivityMainBinding implements BindingRoot {
    public final ConstraintLayout rootView;
    public final BlurView blurViewMainAc;
    public final ConstraintLayout cardViewChat;
    public final ConstraintLayout cardViewExample;
    public final ConstraintLayout cardViewHistory;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView imv3;
    public final ImageView newMsg;

    public ActivityMainBinding(ConstraintLayout rootView, BlurView blurViewMainAc,
            ConstraintLayout cardViewChat, ConstraintLayout cardViewExample,
            ConstraintLayout cardViewHistory, ImageView img1, ImageView img2, ImageView imv3,
            ImageView newMsg) {
        this.rootView = rootView;
        this.blurViewMainAc = blurViewMainAc;
        this.cardViewChat = cardViewChat;
        this.cardViewExample = cardViewExample;
        this.cardViewHistory = cardViewHistory;
        this.img1 = img1;
        this.img2 = img2;
        this.imv3 = imv3;
        this.newMsg = newMsg;
    }

    /** The new-message dot, under the name the keyboard-state collector shows and hides it by. */
    public ImageView getCloseButton() {
        return newMsg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
