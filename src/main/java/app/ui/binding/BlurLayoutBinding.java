/*
 * Holds the views of a blurred layout as final fields, filled once by the constructor from views
 * the caller has already located, and hands back the root ConstraintLayout through getRoot. No
 * lookup or inflation happens here, so the caller alone decides which view lands in which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

public final class BlurLayoutBinding implements app.binding.BindingRoot {
    public final ConstraintLayout rootLayout;
    public final BlurView blurView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * A nested binding for an included layout, kept whole so its inner views stay reachable
     * through it.
     */
    public final ChatBubbleBinding blurHelper;
    public final LinearLayout contentLayout;


    public BlurLayoutBinding(ConstraintLayout constraintLayout, BlurView blurView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ChatBubbleBinding chatBubbleBinding, LinearLayout linearLayout) {
        this.rootLayout = constraintLayout;
        this.blurView = blurView;
        this.topLayout = constraintLayout2;
        this.middleLayout = constraintLayout3;
        this.bottomLayout = constraintLayout4;
        this.blurHelper = chatBubbleBinding;
        this.contentLayout = linearLayout;
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
