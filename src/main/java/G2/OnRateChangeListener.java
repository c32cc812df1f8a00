package G2;

import com.belralin.chatgptassist.dialog.StarRatingView;

/** Told the new rate (0-5) each time the user rates on a {@link StarRatingView}. */
public interface OnRateChangeListener {
    void onRateChange(int rate, StarRatingView view);
}
