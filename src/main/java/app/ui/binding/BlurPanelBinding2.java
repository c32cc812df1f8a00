package app.ui.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

/** Exposes references for a layout with a blur view and a view animator. */
public final class BlurPanelBinding2 implements BindingRoot {
    public final ConstraintLayout root;

    public final BlurView blurLayout;

    public final ViewAnimator framelloutContainder;

    /** The fields under the names the subscription screen uses. */
    public final ConstraintLayout rootLayout;
    public final BlurView blurPanel;
    public final ViewAnimator switcher;

    public BlurPanelBinding2(ConstraintLayout root, BlurView blurLayout, ViewAnimator framelloutContainder) {
        this.root = root;
        this.blurLayout = blurLayout;
        this.framelloutContainder = framelloutContainder;
        this.rootLayout = root;
        this.blurPanel = blurLayout;
        this.switcher = framelloutContainder;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
