/*
 * Tab selection callback. It captures an activity, its ViewPager2, TabLayout and a Lazy, and on
 * each call passes them with the selected index to GetMoreExampleActivity.onTabSelected, returning
 * that result.
 */
package app.galberex.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

public final class TabSelectedAction implements Function1 {

    public final Lazy lazyValue;

    public final GetMoreExampleActivity activity;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabSelectedAction(GetMoreExampleActivity activity, ViewPager2 viewPager, TabLayout tabLayout, Lazy lazyValue) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke(final Object value) {
        Lazy lazyValue = this.lazyValue;
        // The argument must be an Integer index: any other type throws ClassCastException, while
        // null passes through unchanged.
        Integer position = (Integer) value;
        return GetMoreExampleActivity.onTabSelected(activity, viewPager, tabLayout, lazyValue, position);
    }
}
