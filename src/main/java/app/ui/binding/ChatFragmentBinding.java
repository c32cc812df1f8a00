/*
 * Holds the chat screen's views as 22 final fields, all set once by the constructor from views the
 * caller has located, and exposes the outer LinearLayout as root. Two included layouts arrive as
 * ChatLayoutBinding instances and one as a ViewHolderWrapper, so their inner views are reached
 * through those bindings rather than directly. No lookup, inflation or null check happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatFragmentBinding implements app.binding.BindingRoot {
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final ImageView sendButton;
    public final ConstraintLayout headerLayout;
    public final RecyclerView messageList;
    public final TextView titleText;
    /**
     * The typed getters of ChatLayoutBinding cast firstView and secondView, so only the getters
     * matching the variant this binding was built with apply to it.
     */
    public final ChatLayoutBinding errorLayout;
    public final ConstraintLayout inputLayout;
    /**
     * Same class as errorLayout, but its meaning comes from its own layoutVariant, not from this
     * field's name.
     */
    public final ChatLayoutBinding exampleLayout;
    public final ImageView clearButton;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final ImageView micButton;
    public final ProgressBar loadingBar;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView attachButton;
    /**
     * Its getRoot casts the wrapped group according to its own layoutVariant.
     */
    public final ViewHolderWrapper toolbarBinding;
    public final LinearLayout footerLayout;
    public final TextView hintText;
    public final TextView counterText;
    public final LottieAnimationView animationView;

    /**
     * Parameters map to fields strictly by position; several share a type (seven TextViews, five
     * ImageViews), so swapping two still compiles but wires the wrong view.
     */
    public ChatFragmentBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, ChatLayoutBinding chatLayoutBinding, ConstraintLayout constraintLayout2, ChatLayoutBinding chatLayoutBinding2, ImageView imageView3, TextView textView2, TextView textView3, ImageView imageView4, ProgressBar progressBar, TextView textView4, TextView textView5, ImageView imageView5, ViewHolderWrapper viewHolderWrapper, LinearLayout linearLayout2,
                                TextView textView6, TextView textView7, LottieAnimationView lottieAnimationView) {
        this.rootLayout = linearLayout;
        this.backButton = imageView;
        this.sendButton = imageView2;
        this.headerLayout = constraintLayout;
        this.messageList = recyclerView;
        this.titleText = textView;
        this.errorLayout = chatLayoutBinding;
        this.inputLayout = constraintLayout2;
        this.exampleLayout = chatLayoutBinding2;
        this.clearButton = imageView3;
        this.subtitleText = textView2;
        this.emptyText = textView3;
        this.micButton = imageView4;
        this.loadingBar = progressBar;
        this.nameText = textView4;
        this.timeText = textView5;
        this.attachButton = imageView5;
        this.toolbarBinding = viewHolderWrapper;
        this.footerLayout = linearLayout2;
        this.hintText = textView6;
        this.counterText = textView7;
        this.animationView = lottieAnimationView;
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
