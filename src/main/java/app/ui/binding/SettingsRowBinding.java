/*
 * Holds twenty-one views of a row layout under a ConstraintLayout root. Each constructor argument
 * is stored under a field with a different name, except toggleSwitch. getMySwitch and the
 * toggleSwitch field return the same SwitchCompat.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class SettingsRowBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final TextView bastOffer;
    public final ImageView finish;
    public final FrameLayout flGuide;
    public final LinearLayout free;
    public final TextView freePerWeek;
    public final ImageView getVip;
    public final TextView getVipText;
    public final ImageView imgGuide;
    public final TextView just;
    public final ConstraintLayout monthly;
    public final TextView monthlyMoney;
    public final TextView monthlyTitle;
    public final SwitchCompat toggleSwitch;
    public final TextView subAuto;
    public final TextView tvFree;
    public final TextView tvPrivacy;
    public final TextView tvTerms;
    public final LinearLayout week;
    public final TextView weekMoney;
    public final TextView weekTitle;

    /**
     * The mapping from parameters to fields goes by position, not by name: titleText becomes
     * bastOffer, iconView becomes finish, iconFrame becomes flGuide, contentLayout becomes free,
     * and so on down to footnoteText becoming weekTitle. Callers must pass views in exactly this
     * order.
     */
    public SettingsRowBinding(ConstraintLayout rootView, TextView titleText,
            ImageView iconView, FrameLayout iconFrame,
            LinearLayout contentLayout, TextView subtitleText,
            ImageView arrowIcon, TextView valueText,
            ImageView chevronIcon, TextView labelText,
            ConstraintLayout rowContainer, TextView hintText,
            TextView statusText, SwitchCompat toggleSwitch,
            TextView noteText, TextView extraText, TextView tagText,
            TextView badgeText, LinearLayout actionRow, TextView buttonText,
            TextView footnoteText) {
        this.rootLayout = rootView;
        // Many neighbouring parameters are TextViews, so swapping two arguments compiles and binds
        // the wrong text, for example a price text into a title field.
        this.bastOffer = titleText;
        this.finish = iconView;
        this.flGuide = iconFrame;
        this.free = contentLayout;
        this.freePerWeek = subtitleText;
        this.getVip = arrowIcon;
        this.getVipText = valueText;
        this.imgGuide = chevronIcon;
        this.just = labelText;
        this.monthly = rowContainer;
        this.monthlyMoney = hintText;
        this.monthlyTitle = statusText;
        // toggleSwitch is the only field whose name matches its parameter.
        this.toggleSwitch = toggleSwitch;
        this.subAuto = noteText;
        this.tvFree = extraText;
        this.tvPrivacy = tagText;
        this.tvTerms = badgeText;
        this.week = actionRow;
        this.weekMoney = buttonText;
        this.weekTitle = footnoteText;
    }

    /** {@link #toggleSwitch} under the name the subscription screen sets it by. */
    public SwitchCompat getMySwitch() {
        return toggleSwitch;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
