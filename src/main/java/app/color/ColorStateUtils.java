/*
 * Builds and normalizes Android ColorStateList values for ripples. createRippleColors reads the
 * selected-pressed and pressed colors from a source list and doubles each one's alpha, capped at
 * 255. It maps them to a selected entry and a catch-all entry. sanitizeColorStateList returns a
 * non-null list as given and turns null into a list holding the single color 0.
 */
package app.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import utils.ColorUtils;

public abstract class ColorStateUtils {

    /**
     * Combined arrays match only when every listed state is present.
     */
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList createRippleColors(ColorStateList colors) {
        int rippleColor = 0;
        int selectedPressedColor;

        if (colors != null) {
            // With no selected-and-pressed entry, the list's default color is used instead.
            selectedPressedColor = colors.getColorForState(SELECTED_PRESSED_STATE, colors.getDefaultColor());
        } else {
            selectedPressedColor = 0;
        }

        // For example, alpha 64 is passed as 128 and alpha 200 as 255, because of the min cap.
        int selectedRippleColor = ColorUtils.setAlphaComponent(selectedPressedColor, Math.min(Color.alpha(selectedPressedColor) * 2, 255));
        int[][] rippleStates = new int[2][];
        int[] stateSelected = SELECTED_STATE;
        int[] stateNothing = StateSet.NOTHING;

        // The selected entry must come first, because ColorStateList takes the first matching set
        // and StateSet.NOTHING matches every state.
        rippleStates[0] = stateSelected;
        rippleStates[1] = stateNothing;

        if (colors != null) {
            rippleColor = colors.getColorForState(PRESSED_STATE, colors.getDefaultColor());
        }

        int[] rippleColors = {
                selectedRippleColor,
                ColorUtils.setAlphaComponent(rippleColor, Math.min(Color.alpha(rippleColor) * 2, 255))
        };

        return new ColorStateList(rippleStates, rippleColors);
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                // Result is not used; the list is returned unchanged.
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return colorStateList;
        } else {
            // A null input becomes a one-color list of 0, so callers never get null.
            return ColorStateList.valueOf(0);
        }
    }
}
