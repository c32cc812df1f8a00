/*
 * Holds a settings screen with a LinearLayout root: title, summary and footer texts, five icons, a
 * label, two row layouts with their value texts, an arrow icon and two nested chat-layout
 * bindings. The constructor copies each of its seventeen arguments into the field of the same name
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class SettingsBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView summaryText;
    /**
     * switchPanel and detailPanel are separate arguments of the same nested binding type; their
     * views are reached through their own fields.
     */
    public final ChatLayoutBinding switchPanel;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final TextView labelOne;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final ImageView arrowIcon;
    public final ChatLayoutBinding detailPanel;
    public final TextView footerText;

    /**
     * Arguments are matched by position, and several neighbours share a type, such as the five
     * ImageViews or rowOne and rowTwo, so swapping two of them compiles but binds the wrong views.
     */
    public SettingsBinding(LinearLayout rootView, TextView titleText,
            TextView summaryText, ChatLayoutBinding switchPanel, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            ImageView iconFive, TextView labelOne, ConstraintLayout rowOne,
            ConstraintLayout rowTwo, TextView valueOne, TextView valueTwo,
            ImageView arrowIcon, ChatLayoutBinding detailPanel, TextView footerText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.switchPanel = switchPanel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.arrowIcon = arrowIcon;
        this.detailPanel = detailPanel;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
