/*
 * Holds the onboarding screen's views (logo, Lottie animation, tab strip, title and a ViewPager2)
 * as final fields set once by the constructor, and exposes the outer LinearLayout as root.
 * getViewPager returns the same pager as the public field, so callers may use either.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingBinding implements app.binding.BindingRoot {
    public final LinearLayout rootLayout;
    public final ImageView logoImage;
    public final LottieAnimationView animationView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 pager;


    /**
     * Arguments are stored by position with no null checks, so the caller must pass them in
     * exactly this order.
     */
    public OnboardingBinding(LinearLayout linearLayout, ImageView imageView, LottieAnimationView lottieAnimationView, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.rootLayout = linearLayout;
        this.logoImage = imageView;
        this.animationView = lottieAnimationView;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.pager = viewPager2;
    }


    /** The tabs' pager. */
    public ViewPager2 getViewPager() {
        return this.pager;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
