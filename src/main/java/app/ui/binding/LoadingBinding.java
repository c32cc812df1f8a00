/*
 * Holds the views of a loading or reward panel: a blur view, three images, a spinner, three texts
 * and a close icon. The constructor also stores five of those views a second time under other
 * field names, so each alias and its original always point to the same view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import app.binding.BindingRoot;

public final class LoadingBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView imageOne;
    public final BlurView blurPanel;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ProgressBar spinner;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView closeIcon;

    /** The views under the names the rewarded-ad states use (see ChatPictureUiUpdater). */
    public final ImageView videoIcon;
    public final TextView buttonText;
    public final ProgressBar loadingView;
    public final TextView rewardCountText;
    public final TextView titleText;

    public LoadingBinding(ConstraintLayout rootView, ImageView imageOne,
            BlurView blurPanel, ImageView imageTwo, ImageView imageThree,
            ProgressBar spinner, TextView textOne, TextView textTwo,
            TextView textThree, ImageView closeIcon) {
        this.rootLayout = rootView;
        this.imageOne = imageOne;
        this.blurPanel = blurPanel;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.closeIcon = closeIcon;
        // Aliases: videoIcon is closeIcon, buttonText is textOne, loadingView is spinner,
        // rewardCountText is textThree and titleText is textTwo, so a change made through one name
        // shows through the other.
        this.videoIcon = closeIcon;
        this.buttonText = textOne;
        this.loadingView = spinner;
        this.rewardCountText = textThree;
        this.titleText = textTwo;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
