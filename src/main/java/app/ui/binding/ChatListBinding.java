/*
 * Binds the robot list screen: bind looks up eight child ids under the given root one after
 * another, wraps the included banner in a ChatBubbleBinding, and builds the binding from the root
 * LinearLayout and the found views. The lookups nest, so each runs only if every earlier one
 * succeeded, and id always holds the one being tried; the first miss throws NullPointerException
 * naming it. The constructor does no checking of its own, and getRoot returns the root
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belralin.chatgptassist.R;

import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class ChatListBinding implements app.binding.BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout listContainer;
    /**
     * A nested binding for the included banner, built by ChatBubbleBinding.bind during bind.
     */
    public final ChatBubbleBinding listHeader;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final RecyclerView recyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LottieAnimationView loadingAnimation;


    /**
     * Fields follow argument position: listContainer gets the ad frame, listHeader the banner
     * binding, firstIcon join_vip_end and secondIcon jump_setting; e.g. primaryText receives
     * textview_robot_chatbot_2 and secondaryText textView_robot_chatbot_1.
     */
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


    /** Binds layout/fragment_robots: the robot list screen, its banner, title, icons and native-ad frame. */
    public static ChatListBinding bind(View rootView) {
        int id = R.id.add_native_ad_robot;
        // Each view is fetched by id from the root and cast to its expected type; a null result
        // skips the rest and falls through to the throw.
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (adContainer != null) {
            id = R.id.include_image_create;
            View banner = ViewFinder.findChildViewById(id, rootView);
            if (banner != null) {
                // Binding the banner happens in the middle of the walk, so any exception it raises
                // ends this method before the remaining ids are tried.
                ChatBubbleBinding header = ChatBubbleBinding.bind(banner);
                id = R.id.join_vip_end;
                ImageView vipIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (vipIcon != null) {
                    id = R.id.jump_setting;
                    ImageView settingIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (settingIcon != null) {
                        id = R.id.rc_robot;
                        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                        if (list != null) {
                            id = R.id.textview_robot_chatbot_2;
                            TextView botText = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (botText != null) {
                                id = R.id.textView_robot_chatbot_1;
                                TextView chatText = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (chatText != null) {
                                    id = R.id.vipLog;
                                    LottieAnimationView vipLog = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
                                    if (vipLog != null) {
                                        // The cast requires a LinearLayout root; any other root
                                        // throws ClassCastException here, after all lookups have
                                        // succeeded.
                                        return new ChatListBinding((LinearLayout) rootView, adContainer, header, vipIcon,
                                                settingIcon, list, botText, chatText, vipLog);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if rc_robot is missing, id still equals
        // R.id.rc_robot and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
