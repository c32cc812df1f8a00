/*
 * Holds a paged list screen with a LinearLayout root: an empty-state frame, a plain RecyclerView
 * and a custom page RecyclerView, a nested chat-bubble binding, back and next icons, page title
 * and page number texts, and a Lottie progress animation. Each constructor argument is copied into
 * its field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belralin.chatgptassist.ui.explore.customize.PageRecyclerView;

import app.binding.BindingRoot;

public final class PageListBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout emptyContainer;
    public final RecyclerView itemRecycler;
    /**
     * Held under its custom subclass type and kept apart from itemRecycler, so the two lists can
     * be set up independently.
     */
    public final PageRecyclerView pageRecycler;
    /**
     * A nested binding, not a view; its views are reached through its own fields.
     */
    public final ChatBubbleBinding pagePanel;
    public final ImageView backIcon;
    public final ImageView nextIcon;
    public final TextView pageTitle;
    public final TextView pageNumber;
    public final LottieAnimationView progressAnimation;

    public PageListBinding(LinearLayout rootView, FrameLayout emptyContainer,
            RecyclerView itemRecycler, PageRecyclerView pageRecycler,
            ChatBubbleBinding pagePanel, ImageView backIcon, ImageView nextIcon,
            TextView pageTitle, TextView pageNumber,
            LottieAnimationView progressAnimation) {
        this.rootLayout = rootView;
        this.emptyContainer = emptyContainer;
        this.itemRecycler = itemRecycler;
        this.pageRecycler = pageRecycler;
        this.pagePanel = pagePanel;
        this.backIcon = backIcon;
        this.nextIcon = nextIcon;
        this.pageTitle = pageTitle;
        this.pageNumber = pageNumber;
        this.progressAnimation = progressAnimation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
