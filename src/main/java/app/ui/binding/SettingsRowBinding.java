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
    public final TextView titleText;
    public final ImageView iconView;
    public final FrameLayout iconFrame;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final ImageView arrowIcon;
    public final TextView valueText;
    public final ImageView chevronIcon;
    public final TextView labelText;
    public final ConstraintLayout rowContainer;
    public final TextView hintText;
    public final TextView statusText;
    public final SwitchCompat toggleSwitch;
    public final TextView noteText;
    public final TextView extraText;
    public final TextView tagText;
    public final TextView badgeText;
    public final LinearLayout actionRow;
    public final TextView buttonText;
    public final TextView footnoteText;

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
        this.titleText = titleText;
        this.iconView = iconView;
        this.iconFrame = iconFrame;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.chevronIcon = chevronIcon;
        this.labelText = labelText;
        this.rowContainer = rowContainer;
        this.hintText = hintText;
        this.statusText = statusText;
        this.toggleSwitch = toggleSwitch;
        this.noteText = noteText;
        this.extraText = extraText;
        this.tagText = tagText;
        this.badgeText = badgeText;
        this.actionRow = actionRow;
        this.buttonText = buttonText;
        this.footnoteText = footnoteText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
