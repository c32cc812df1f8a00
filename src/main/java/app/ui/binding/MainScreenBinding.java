/*
 * Holds the views of a list screen with a LinearLayout root: header and footer frames, text and
 * icon views, a RecyclerView and a Lottie animation. The constructor stores six of them a second
 * time under other names, so both names of a pair always refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.BindingRoot;

public final class MainScreenBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout headerContainer;
    public final TextView titleText;
    public final ImageView coverImage;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ImageView iconImage;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView closeIcon;
    public final FrameLayout footerContainer;
    public final TextView ratingText;
    public final TextView dateText;
    public final RecyclerView itemList;
    public final LottieAnimationView loadingAnimation;
    // The same views under the names the history screen's helpers use.
    public final FrameLayout talkIsEmptyLayout;
    public final LottieAnimationView vipLog;
    public final ImageView vipIcon;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final RecyclerView rvChatList;

    /**
     * Takes fifteen views in positional order; the six aliases get no parameters of their own.
     */
    public MainScreenBinding(LinearLayout rootView, FrameLayout headerContainer,
            TextView titleText, ImageView coverImage, TextView subtitleText,
            TextView priceText, ImageView iconImage, ImageView shareIcon,
            ImageView favoriteIcon, ImageView closeIcon, FrameLayout footerContainer,
            TextView ratingText, TextView dateText, RecyclerView itemList,
            LottieAnimationView loadingAnimation) {
        this.rootLayout = rootView;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.closeIcon = closeIcon;
        this.footerContainer = footerContainer;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.itemList = itemList;
        this.loadingAnimation = loadingAnimation;
        // Pairs: talkIsEmptyLayout is footerContainer, vipLog is loadingAnimation, vipIcon is
        // shareIcon, tvTitle is titleText, tvPrice is priceText and rvChatList is itemList, so
        // hiding or filling one name also affects the other.
        this.talkIsEmptyLayout = footerContainer;
        this.vipLog = loadingAnimation;
        this.vipIcon = shareIcon;
        this.tvTitle = titleText;
        this.tvPrice = priceText;
        this.rvChatList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
