/*
 * Orders Google location activity objects in one of two ways fixed at construction. A sortMode of
 * 0 sorts ActivityTransition items by activity type and then by transition type, both ascending.
 * Any other value sorts DetectedActivity items by confidence from highest to lowest, breaking ties
 * by ascending type. The raw Comparator casts each argument, so passing the wrong item kind for
 * the chosen mode throws ClassCastException.
 */
package app.location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class ActivityComparator implements Comparator {

    /**
     * Set once for the comparator's lifetime; only 0 is treated specially, and every other value
     * selects the DetectedActivity ordering.
     */
    public final int sortMode;

    public ActivityComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortMode) {
            case 0:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                // Fails fast on a null element before any getter is reached.
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                int comp = activityTransition.getActivityType();
                int comp2 = activityTransition2.getActivityType();
                // Differing activity types decide the order on their own: types 3 and 7 give -1,
                // while 7 and 3 skip this return and reach the final 1.
                if (comp != comp2) {
                    if (comp < comp2) {
                        return -1;
                    }
                } else {
                    int activityTransitionType = activityTransition.getTransitionType();
                    int activityTransitionType2 = activityTransition2.getTransitionType();
                    if (activityTransitionType == activityTransitionType2) {
                        return 0;
                    }
                    if (activityTransitionType < activityTransitionType2) {
                        return -1;
                    }
                }
                return 1;
            default:
                DetectedActivity detectedActivity = (DetectedActivity) obj;
                DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
                Preconditions.checkNotNull(detectedActivity);
                Preconditions.checkNotNull(detectedActivity2);
                // The arguments are swapped so that higher confidence sorts first: confidences 80
                // and 60 compare 60 against 80, which is negative, so the 80 item goes ahead.
                int res = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
                return res != 0 ? res : Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType()));
        }
    }
}
