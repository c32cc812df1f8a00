/*
 * Shares one set of generic View fields among four layouts, each constructor filling them in its
 * own order and stamping layoutVariant 1, 0, 2 or 3. inflate is the only factory here: it inflates
 * fragment_guide_view_page, requires five child ids, and creates variant 1 with the FrameLayout
 * root stored as both rootView and pageLayout. getRoot picks rootView for variant 1 and
 * guideContainer for any other value. The field names fit variant 1 only and must be read by
 * variant elsewhere; e.g. in variant 0 rootView holds a FrameLayout child, not the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.belralin.chatgptassist.R;

import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class GuideViewPageBinding implements app.binding.BindingRoot {
    public final View rootView;
    public final ViewGroup guideContainer;
    public final View nextLayout;
    public final View lottieContainer;
    public final ImageView nextImage;
    public final View lottieView;
    public final View pageLayout;
    /** The image that a chat image row loads its picture into (img_show; only the chat-image variant). */
    public ImageView imageView;
    // Which of the layouts sharing this binding class was bound; selects the root view.
    public final int layoutVariant;

    /**
     * Variant 1: parameter order differs from field order, since frameLayout2 goes to
     * lottieContainer and frameLayout3 to nextLayout; inflate passes fv_lottie and fv_next in that
     * order, and imageView stays null.
     */
    public GuideViewPageBinding(FrameLayout rootView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView, LottieAnimationView lottieAnimationView, FrameLayout pageLayout) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.guideContainer = frameLayout;
        this.nextLayout = frameLayout3;
        this.lottieContainer = frameLayout2;
        this.nextImage = imageView;
        this.lottieView = lottieAnimationView;
        this.pageLayout = pageLayout;
    }

    /**
     * Variant 0: the ConstraintLayout goes to guideContainer, which getRoot returns, while
     * rootView takes the FrameLayout and the three text views fill lottieContainer, lottieView and
     * pageLayout; imageView stays null.
     */
    public GuideViewPageBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.layoutVariant = 0;
        this.guideContainer = constraintLayout;
        this.rootView = frameLayout;
        this.nextImage = imageView2;
        this.nextLayout = imageView3;
        this.lottieContainer = textView;
        this.lottieView = textView2;
        this.pageLayout = textView3;
    }

    /**
     * Variant 2: imageView3 is stored twice, as pageLayout and as imageView, making this the only
     * variant that sets imageView; lottieView holds a Group here.
     */
    public GuideViewPageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.layoutVariant = 2;
        this.guideContainer = constraintLayout;
        this.rootView = constraintLayout2;
        this.lottieView = group;
        this.nextImage = imageView;
        this.nextLayout = imageView2;
        this.pageLayout = imageView3;
        this.imageView = imageView3;
        this.lottieContainer = textView;
    }

    /**
     * Variant 3: rootView holds an ImageView, so getGuideLayout returns that image here rather
     * than a frame.
     */
    public GuideViewPageBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, ConstraintLayout constraintLayout2, TextView textView2) {
        this.layoutVariant = 3;
        this.guideContainer = constraintLayout;
        this.nextImage = imageView;
        this.nextLayout = imageView2;
        this.rootView = imageView3;
        this.lottieContainer = textView;
        this.pageLayout = constraintLayout2;
        this.lottieView = textView2;
    }


    /** The subscription offer dialog's guide frame (fl_guide, held as rootView in its variant). */
    public View getGuideLayout() {
        // Returns rootView whatever the variant, so what it yields follows layoutVariant.
        return this.rootView;
    }

    public static GuideViewPageBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container supplies only layout params and the caller must
        // attach the root.
        View view = inflater.inflate(R.layout.fragment_guide_view_page, container, false);
        // viewId is updated before each lookup so a failure reports the id that was missing.
        int viewId = R.id.fa_guide;
        FrameLayout fa_guide = (FrameLayout) ViewFinder.findView(viewId, view);
        if (fa_guide != null) {
            viewId = R.id.fv_lottie;
            FrameLayout fv_lottie = (FrameLayout) ViewFinder.findView(viewId, view);
            if (fv_lottie != null) {
                viewId = R.id.fv_next;
                FrameLayout fv_next = (FrameLayout) ViewFinder.findView(viewId, view);
                if (fv_next != null) {
                    viewId = R.id.img_next;
                    ImageView img_next = (ImageView) ViewFinder.findView(viewId, view);
                    if (img_next != null) {
                        viewId = R.id.lottie;
                        LottieAnimationView lottie = (LottieAnimationView) ViewFinder.findView(viewId, view);
                        if (lottie != null) {
                            FrameLayout rootView = (FrameLayout) view;
                            // The FrameLayout root is passed both as the root and as pageLayout,
                            // so both fields refer to the same view.
                            return new GuideViewPageBinding(rootView, fa_guide, fv_lottie, fv_next, img_next, lottie, rootView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    @Override
    public View getRoot() {
        // Only variant 1 returns rootView; cases 0 and 2, variant 3 and any other value return
        // guideContainer.
        switch (this.layoutVariant) {
            case 0:
                return this.guideContainer;
            case 1:
                return this.rootView;
            case 2:
                return this.guideContainer;
            default:
                return this.guideContainer;
        }
    }
}
