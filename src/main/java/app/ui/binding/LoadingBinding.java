package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.base.BindingRoot;

public final class LoadingBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView imageOne;
    public final BlurView blurPanel;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ProgressBar spinner;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView closeIcon;

    public LoadingBinding(ConstraintLayout rootView, ImageView imageOne,
            BlurView blurPanel, ImageView imageTwo, ImageView imageThree,
            ProgressBar spinner, TextView textOne, TextView textTwo,
            TextView textThree, ImageView closeIcon) {
        this.rootLayout = rootView;
        this.imageOne = imageOne;
        this.blurPanel = blurPanel;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.closeIcon = closeIcon;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
