package B3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belralin.chatgptassist.dialog.StarRatingView;

import F2.RatingViewHolder;
import G2.OnRateChangeListener;
import G2.RatingDialogHolder;
import app.dialog2.ScoreGoogleDialog;
import app.ui.binding.RatingDialogBinding;

/** What a rate change reaches: the rating dialog (over the views that tell the rate) and the rating view. */
public final class RateDialogRef {
    public final Object dialog;
    public final Object ratingView;

    public RateDialogRef(Object dialog, Object ratingView) {
        this.dialog = dialog;
        this.ratingView = ratingView;
    }

    /** Hands {@code rate} to the view's listener, then refers to the dialog whose layout holds the view. */
    public static RateDialogRef of(OnRateChangeListener listener, StarRatingView view, int rate) {
        listener.onRateChange(rate, view);
        RatingViewHolder views = null;
        Fragment fragment = findFragment(view);
        if (fragment instanceof ScoreGoogleDialog) {
            RatingDialogBinding binding = ((ScoreGoogleDialog) fragment).getViews();
            if (binding != null) {
                views = new RatingViewHolder(binding.titleText, binding.messageText, binding.confirmText,
                        binding.iconImage);
            }
        }
        return new RateDialogRef(new RatingDialogHolder(views), view);
    }

    private static Fragment findFragment(View view) {
        try {
            return FragmentManager.findFragment(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
