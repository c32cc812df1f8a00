/*
 * Holds the views of a layout built from a root ConstraintLayout, an included ChatBubbleBinding, a
 * Lottie loading animation, a LinearLayout and two ImageViews, and returns the root through
 * BindingRoot. Each view is stored twice: once under its layout-derived field and once under an
 * alias field. Both names point at one object, so callers can use either set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.BindingRoot;

/** Exposes references for a layout with an included bubble, an animation and two images. */
public final class AssistantBubbleBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ChatBubbleBinding include4Img;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout responseWindowLinarLayout;

    public final ImageView ass;

    public final ImageView imageView9567;

    /** The fields under the names the first guide page uses. */
    public final ChatBubbleBinding bubble;
    public final LottieAnimationView animationView;
    public final LinearLayout container;
    public final ImageView avatarImage;
    public final ImageView iconImage;

    public AssistantBubbleBinding(ConstraintLayout root, ChatBubbleBinding include4Img,
            LottieAnimationView loadingAnimation, LinearLayout responseWindowLinarLayout, ImageView ass,
            ImageView imageView9567) {
        this.root = root;
        this.include4Img = include4Img;
        this.loadingAnimation = loadingAnimation;
        this.responseWindowLinarLayout = responseWindowLinarLayout;
        this.ass = ass;
        this.imageView9567 = imageView9567;
        // The aliases are filled from the same parameters, so bubble == include4Img, animationView
        // == loadingAnimation, and so on. Changing a view's state through one name shows through
        // the other; no view is duplicated.
        this.bubble = include4Img;
        this.animationView = loadingAnimation;
        this.container = responseWindowLinarLayout;
        this.avatarImage = ass;
        this.iconImage = imageView9567;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
