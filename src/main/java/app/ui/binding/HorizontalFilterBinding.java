/*
 * Keeps the views of a horizontal filter layout with a LinearLayout root: a frame with an icon and
 * five text labels, plus a chip row made of a chip icon, a custom horizontal scroll view and four
 * chip images. The constructor copies each argument into the field of the same name, so arguments
 * must be passed in the layout's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belralin.chatgptassist.ui.example.MyHorizontalScrollView;

import app.binding.BindingRoot;

public final class HorizontalFilterBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout filterContainer;
    public final ImageView iconView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final ImageView chipIcon;
    /**
     * Held as its own custom scroll view type rather than a plain HorizontalScrollView, so callers
     * can reach its methods without casting.
     */
    public final MyHorizontalScrollView chipScroller;
    public final ImageView chipOne;
    public final ImageView chipTwo;
    public final ImageView chipThree;
    public final ImageView chipFour;

    /**
     * Five TextViews and five ImageViews sit side by side in this list, so swapping two of the
     * same type compiles but binds the wrong view.
     */
    public HorizontalFilterBinding(LinearLayout rootView, FrameLayout filterContainer,
            ImageView iconView, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive,
            ImageView chipIcon, MyHorizontalScrollView chipScroller,
            ImageView chipOne, ImageView chipTwo, ImageView chipThree,
            ImageView chipFour) {
        this.rootLayout = rootView;
        this.filterContainer = filterContainer;
        this.iconView = iconView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.chipIcon = chipIcon;
        this.chipScroller = chipScroller;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
