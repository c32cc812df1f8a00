/*
 * Groups the views of a panel with two blur views, a frame container, a linear container and a
 * title and subtitle text; the constructor fills every field once and getRoot hands back the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

public final class BlurPanelBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    /**
     * blurPanel and blurOverlay come from two separate constructor arguments, so the caller
     * decides which BlurView each one holds.
     */
    public final BlurView blurPanel;
    public final BlurView blurOverlay;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final TextView titleText;
    public final TextView subtitleText;

    public BlurPanelBinding(ConstraintLayout rootView, BlurView blurPanel,
            BlurView blurOverlay, FrameLayout frameContainer,
            LinearLayout linearContainer, TextView titleText,
            TextView subtitleText) {
        this.rootLayout = rootView;
        this.blurPanel = blurPanel;
        this.blurOverlay = blurOverlay;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
