/*
 * Binds the base chat screen's views. bind looks up twenty views by resource id under a given
 * root, stops with a NullPointerException naming the first id it cannot find, then casts each view
 * by position into the constructor. inflate hands the work to a separate inflater object. The
 * constructor also stores two aliases, recyclerView for feedRecycler and blurRoot for the root, so
 * both names reach the same views.
 */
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

import app.binding.BindingRoot;
import app.message.ViewFinder;
import app.shim.StringDecoder;
import com.belralin.chatgptassist.R;

public final class MainBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    public final BlurView headerBlur;
    public final ConstraintLayout contentLayout;
    public final RecyclerView feedRecycler;
    /**
     * A nested binding built from the view with id edit_text_send_button, not a plain view.
     */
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
    /** The message list and the root that the header blurs, under the names the image screen uses. */
    public final RecyclerView recyclerView;
    public final ConstraintLayout blurRoot;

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
        // Both aliases come from the same arguments, and all fields are final, so recyclerView and
        // feedRecycler, and blurRoot and rootLayout, stay identical.
        this.recyclerView = feedRecycler;
        this.blurRoot = rootView;
    }

    /** Inflates layout/activity_base_chat and binds it ([ChatBaseBindingInflater]). */
    public static MainBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates to the shared INSTANCE of the inflater object and returns the binding its
        // invoke gives back.
        return com.belralin.chatgptassist.ui.chatpicture.ChatBaseBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Binds the base chat layout's views (activity_base_chat, also inside activity_chat) under [root]. */
    public static MainBinding bind(View root) {
        // Order matters: the view for ids[i] is stored in views[i], and the constructor call below
        // picks each view by index. Reordering ids without reordering the casts binds views to the
        // wrong fields or throws ClassCastException; for example, views[4] must be the
        // chatRecyclerView, cast to RecyclerView.
        int[] ids = {R.id.TokenNumberImg, R.id.back_in_chatBot, R.id.blurView_base_chat_ac, R.id.bottom_layout_vip_remind,
                R.id.chatRecyclerView, R.id.edit_text_send_button, R.id.frame_layout_image_preview, R.id.getvip_chat_img,
                R.id.img_background, R.id.join_vip_end, R.id.layout_token_is_over, R.id.msg_out_1, R.id.msg_out_2,
                R.id.msg_out_img, R.id.progressBar, R.id.text_chat_chatbot_2, R.id.textView_chat_chatbot_1, R.id.tokenImg,
                R.id.tokenNumber, R.id.vipLog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing id, so views listed after it are never looked
            // up.
            views[i] = ViewFinder.findView(ids[i], root);
            if (views[i] == null) {
                // The message is a decoded prefix followed by the full resource name of the
                // missing id, for example the name of R.id.progressBar when that view is absent.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // root must itself be a ConstraintLayout; views[5] is not cast but passed to
        // ChatLayoutBinding.bind, which builds the nested drawerPanel binding.
        return new MainBinding((ConstraintLayout) root, (ImageView) views[0], (ImageView) views[1], (BlurView) views[2],
                (ConstraintLayout) views[3], (RecyclerView) views[4], ChatLayoutBinding.bind(views[5]),
                (FrameLayout) views[6], (ConstraintLayout) views[7], (FitTopImageView) views[8], (ImageView) views[9],
                (FrameLayout) views[10], (TextView) views[11], (TextView) views[12], (ImageView) views[13],
                (ProgressBar) views[14], (TextView) views[15], (TextView) views[16], (ImageView) views[17],
                (TextView) views[18], (LottieAnimationView) views[19]);
    }
}
