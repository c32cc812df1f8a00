/*
 * Holds a preview layout's views as final fields: two BlurView instances, three plain Views and
 * four icons, all assigned once by the constructor in argument order. No lookup happens here, and
 * getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

public final class PreviewBlurBinding implements app.binding.BindingRoot {
    public final ConstraintLayout rootLayout;
    public final BlurView topBlurView;
    public final BlurView bottomBlurView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;


    /**
     * Same-typed arguments map purely by position; e.g. the second BlurView becomes bottomBlurView
     * and the fourth ImageView becomes fourthIcon, so reordering arguments silently swaps views.
     */
    public PreviewBlurBinding(ConstraintLayout constraintLayout, BlurView blurView, BlurView blurView2, View view, View view2, View view3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootLayout = constraintLayout;
        this.topBlurView = blurView;
        this.bottomBlurView = blurView2;
        this.firstDivider = view;
        this.secondDivider = view2;
        this.thirdDivider = view3;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
