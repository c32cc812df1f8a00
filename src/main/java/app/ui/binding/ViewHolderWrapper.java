/*
 * Wraps a ViewGroup plus an arbitrary object under a layoutVariant number that getRoot uses to
 * cast the group. Variant 1 treats the group as a LinearLayout, and 0 or any other value as a
 * ConstraintLayout, so a group of the wrong type for its variant throws ClassCastException when
 * getRoot is called.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolderWrapper implements app.binding.BindingRoot {
    public final ViewGroup wrappedView;
    public final Object wrappedTag;
    // Which of the layouts sharing this binding class was bound; decides the root view type.
    public final int layoutVariant;

    public ViewHolderWrapper(ViewGroup viewGroup, Object object, int i) {
        this.layoutVariant = i;
        this.wrappedView = viewGroup;
        this.wrappedTag = object;
    }


    @Override
    public View getRoot() {
        // The casts leave the returned object unchanged and only check its type; e.g. variant 1
        // wrapping a ConstraintLayout fails here.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.wrappedView;
            case 1:
                return (LinearLayout) this.wrappedView;
            default:
                return (ConstraintLayout) this.wrappedView;
        }
    }
}
