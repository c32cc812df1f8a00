/*
 * Wraps a container view group, an untyped payload object and six child views, together with a
 * mode number that decides which layout type getRoot casts the container to. getInclude21 returns
 * the payload unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class ContainerBinding implements BindingRoot {
    /**
     * 0 means the container must be a LinearLayout; any other value means it must be a
     * ConstraintLayout, or getRoot throws ClassCastException.
     */
    public final int containerMode;
    public final ViewGroup container;
    public final Object payload;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;

    public ContainerBinding(ViewGroup container, Object payload,
            View viewOne, View viewTwo, View viewThree,
            View viewFour, View viewFive, View viewSix, int containerMode) {
        this.container = container;
        this.payload = payload;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.containerMode = containerMode;
    }

    @Override
    public final View getRoot() {
        // Example: mode 0 with a ConstraintLayout container fails on the first cast, while mode 3
        // falls to the default branch and casts to ConstraintLayout.
        switch (containerMode) {
            case 0: {
                return (LinearLayout) this.container;
            }
            default: {
                return (ConstraintLayout) this.container;
            }
        }
    }

    /** The model dialog's tab include (an IncludeTabBinding), under the name the dialog reads it by. */
    public Object getInclude21() {
        return payload;
    }
}
