/*
 * Holds a rating dialog's views, including a StarRatingView and a BlurView, as final fields set
 * once by the constructor; getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belralin.chatgptassist.dialog.StarRatingView;

import eightbitlab.com.blurview.BlurView;

public final class RatingDialogBinding implements app.binding.BindingRoot {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView closeButton;
    public final TextView messageText;
    public final ImageView iconImage;
    public final TextView confirmText;
    public final ImageView avatarImage;
    public final StarRatingView ratingView;
    public final TextView footerText;
    public final BlurView blurScoreGoogle;


    /**
     * The BlurView is the third argument but is assigned last, to blurScoreGoogle; the rest map by
     * position, e.g. textView2 to messageText and imageView3 to avatarImage.
     */
    public RatingDialogBinding(LinearLayout linearLayout, TextView textView, BlurView blurView, ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3, ImageView imageView3, StarRatingView starRatingView, TextView textView4) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.closeButton = imageView;
        this.messageText = textView2;
        this.iconImage = imageView2;
        this.confirmText = textView3;
        this.avatarImage = imageView3;
        this.ratingView = starRatingView;
        this.footerText = textView4;
        this.blurScoreGoogle = blurView;
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
