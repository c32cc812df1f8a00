/*
 * Holds a FrameLayout root and a ViewPager2; the constructor stores the pager twice, as pager and
 * as guideViewpager, so both fields name the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingRoot;

public final class OnboardingPagerBinding implements BindingRoot {
    public final FrameLayout rootLayout;
    public final ViewPager2 pager;
    /** {@link #pager} under the name the guide screen uses. */
    public final ViewPager2 guideViewpager;

    public OnboardingPagerBinding(FrameLayout rootView, ViewPager2 pager) {
        this.rootLayout = rootView;
        this.pager = pager;
        this.guideViewpager = pager;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
