package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belralin.chatgptassist.util.FitTopImageView;

import eightbitlab.com.blurview.BlurView;

import app.base.BindingRoot;

public final class MainBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    public final BlurView headerBlur;
    public final ConstraintLayout contentLayout;
    public final RecyclerView feedRecycler;
    public final ChatLayoutBinding drawerPanel;
    public final FrameLayout topContainer;
    public final ConstraintLayout bottomLayout;
    public final FitTopImageView heroImage;
    public final ImageView logoImage;
    public final FrameLayout searchContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView menuIcon;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final TextView retryText;
    public final ImageView backIcon;
    public final TextView footerText;
    public final LottieAnimationView splashAnimation;

    public MainBinding(ConstraintLayout rootView, ImageView avatarImage,
            ImageView bannerImage, BlurView headerBlur,
            ConstraintLayout contentLayout, RecyclerView feedRecycler,
            ChatLayoutBinding drawerPanel, FrameLayout topContainer,
            ConstraintLayout bottomLayout, FitTopImageView heroImage,
            ImageView logoImage, FrameLayout searchContainer,
            TextView titleText, TextView subtitleText, ImageView menuIcon,
            ProgressBar progressBar, TextView emptyText, TextView retryText,
            ImageView backIcon, TextView footerText,
            LottieAnimationView splashAnimation) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.headerBlur = headerBlur;
        this.contentLayout = contentLayout;
        this.feedRecycler = feedRecycler;
        this.drawerPanel = drawerPanel;
        this.topContainer = topContainer;
        this.bottomLayout = bottomLayout;
        this.heroImage = heroImage;
        this.logoImage = logoImage;
        this.searchContainer = searchContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.menuIcon = menuIcon;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.retryText = retryText;
        this.backIcon = backIcon;
        this.footerText = footerText;
        this.splashAnimation = splashAnimation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
