package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BindingRoot;

public final class PreviewBinding implements BindingRoot {
    public final int previewMode;
    public final ConstraintLayout rootLayout;
    public final View previewLeft;
    public final View previewTop;
    public final View previewRight;
    public final View previewBottom;

    public PreviewBinding(ConstraintLayout rootView, FrameLayout previewLeft,
            View previewTop, View previewRight, View previewBottom, int previewMode) {
        this.rootLayout = rootView;
        this.previewLeft = previewLeft;
        this.previewTop = previewTop;
        this.previewRight = previewRight;
        this.previewBottom = previewBottom;
        this.previewMode = previewMode;
    }

    public PreviewBinding(ConstraintLayout rootView, ImageView previewRight,
            ImageView previewLeft, TextView previewTop, TextView previewBottom) {
        this.rootLayout = rootView;
        this.previewRight = previewRight;
        this.previewLeft = previewLeft;
        this.previewTop = previewTop;
        this.previewBottom = previewBottom;
        this.previewMode = 2;
    }

    @Override
    public final View getRoot() {
        switch (previewMode) {
            case 0: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
            case 2: {
                return this.rootLayout;
            }
            default: {
                return this.rootLayout;
            }
        }
    }
}
