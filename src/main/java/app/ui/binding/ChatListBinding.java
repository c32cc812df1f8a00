package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatListBinding implements app.viewbinding.BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout listContainer;
    public final ChatBubbleBinding listHeader;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LottieAnimationView loadingAnimation;


    public ChatListBinding(LinearLayout linearLayout, FrameLayout frameLayout, ChatBubbleBinding chatBubbleBinding, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView) {
        this.rootLayout = linearLayout;
        this.listContainer = frameLayout;
        this.listHeader = chatBubbleBinding;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.recyclerView = recyclerView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.loadingAnimation = lottieAnimationView;
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
