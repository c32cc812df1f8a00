/*
 * Holds the views of one inflated layout (a ConstraintLayout root, a nested chat-bubble binding
 * and a Lottie animation view) and hands back the root through the shared binding-root interface.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.BindingRoot;

public final class AnimatedHeaderBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding for an included sub-layout, not a view itself.
     */
    public final ChatBubbleBinding headerPanel;
    public final LottieAnimationView headerAnimation;

    public AnimatedHeaderBinding(ConstraintLayout rootView, ChatBubbleBinding headerPanel,
            LottieAnimationView headerAnimation) {
        this.rootLayout = rootView;
        this.headerPanel = headerPanel;
        this.headerAnimation = headerAnimation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
