/*
 * Wraps one ConstraintLayout and returns it from both getView and getRoot, so the two always yield
 * the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleRootBinding implements app.binding.BindingRoot {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final ConstraintLayout rootLayout;


    public SingleRootBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
    }


    /** The root, under the name the image screen uses. */
    public View getView() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
