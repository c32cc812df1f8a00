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

    public BlurPanelBinding2(ConstraintLayout root, BlurView blurLayout, ViewAnimator framelloutContainder) {
        this.root = root;
        this.blurLayout = blurLayout;
        this.framelloutContainder = framelloutContainder;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
