/*
 * Holds three thumbnail image views under a ConstraintLayout root, each set once by the
 * constructor from the argument of the same name; getRoot returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ThumbnailBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView thumbOne;
    public final ImageView thumbTwo;
    public final ImageView thumbThree;

    public ThumbnailBinding(ConstraintLayout rootView, ImageView thumbOne,
            ImageView thumbTwo, ImageView thumbThree) {
        this.rootLayout = rootView;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.thumbThree = thumbThree;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
