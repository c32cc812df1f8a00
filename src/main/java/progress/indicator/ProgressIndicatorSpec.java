/*
 * Reads the BaseProgressIndicator styled attributes once, in the constructor, into public fields
 * for track thickness, corner radius, show and hide animation behaviour, indicator colours and
 * track colour. Later fields depend on earlier ones: the corner radius is capped by the thickness,
 * and a missing track colour is derived from the first indicator colour.
 */
package progress.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.internal.default__2;

import utils.ColorUtils;
import resource.ResourceHelper;

/** Specs for progress indicator shapes and animations. */
public abstract class ProgressIndicatorSpec {

    public int trackThickness;
    public int trackColor;
    public int trackCornerRadius;
    public int showAnimationBehavior;
    public int hideAnimationBehavior;
    /**
     * Every constructor path replaces this array with one holding at least one colour, or throws.
     */
    public int[] indicatorColors = new int[0];

    public ProgressIndicatorSpec(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int defaultTrackThickness =
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        int[] attributeSet = R.styleable.BaseProgressIndicator;
        // Theme checks before the attributes are read.
        default__2.for__3(context, attrs, defStyleAttr, defStyleRes);
        default__2.new__3(context, attrs, attributeSet, defStyleAttr, defStyleRes, new int[0]);
        final TypedArray a =
                context.obtainStyledAttributes(attrs, attributeSet, defStyleAttr, defStyleRes);

        trackThickness =
                ResourceHelper.getDimensionOrDefault(
                        context,
                        a,
                        R.styleable.BaseProgressIndicator_trackThickness,
                        defaultTrackThickness);

        // Capped at half the thickness with integer division: thickness 5 and a requested radius
        // of 10 give min(10, 2) = 2; an unset attribute gives 0.
        trackCornerRadius =
                Math.min(
                        ResourceHelper.getDimensionOrDefault(
                                context,
                                a,
                                R.styleable.BaseProgressIndicator_trackCornerRadius,
                                0),
                        trackThickness / 2);

        // Both behaviours are 0 when their attributes are unset.
        showAnimationBehavior =
                a.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
        hideAnimationBehavior =
                a.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);

        // Three sources: no attribute takes colorPrimary from the theme with -1 as fallback; an
        // inline value gives a single colour; a resource reference is loaded as an int array.
        if (!a.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
            indicatorColors = new int[] {ColorUtils.getThemeColor(context, R.attr.colorPrimary, -1)};

        } else if (a.peekValue(R.styleable.BaseProgressIndicator_indicatorColor).type
                != TypedValue.TYPE_REFERENCE) {
            indicatorColors =
                    new int[] {
                            a.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)
                    };

        } else {
            indicatorColors =
                    context.getResources()
                            .getIntArray(
                                    a.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1));
            // An empty array is rejected because the track colour below reads indicatorColors[0].
            if (indicatorColors.length == 0) {
                throw new IllegalArgumentException(
                        "indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }

        if (a.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
            this.trackColor = a.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);

        } else {
            // With no trackColor attribute, the first indicator colour gets an alpha of 255 times
            // the theme's disabledAlpha; with the 0.2 fallback that is (int) (255 * 0.2f) = 51.
            this.trackColor = indicatorColors[0];

            TypedArray array =
                    context
                            .getTheme()
                            .obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
            float disabledAlpha = array.getFloat(0, .2f);
            array.recycle();
            this.trackColor = ColorUtils.setAlphaComponent(trackColor, (int) (255 * disabledAlpha));
        }
        a.recycle();
    }

    public abstract void onSpecChanged();

}
