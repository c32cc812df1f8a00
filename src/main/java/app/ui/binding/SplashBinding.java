/*
 * Binds the splash layout: bind checks nine child ids in a fixed order under the given root and,
 * only if all resolve, builds a SplashBinding that keeps the root, the finish and start images and
 * the stroke title. Each check nests inside the previous one, so viewId names the id in progress,
 * and the first null lookup throws NullPointerException with that id's resource name. The
 * remaining found views only decide whether binding succeeds. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;
import com.belralin.chatgptassist.util.text.GradientTextView;
import com.belralin.chatgptassist.util.text.StrokeTextView;

import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class SplashBinding implements app.binding.BindingRoot {
    public final ConstraintLayout rootLayout;
    public final ImageView finishImage;
    public final ImageView startImage;
    public final StrokeTextView titleStrokeText;


    /**
     * bind supplies finishImage from R.id.finish and startImage from R.id.start; the stroke title
     * is tv_title_2, not tv_title.
     */
    public SplashBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, StrokeTextView strokeTextView) {
        this.rootLayout = constraintLayout;
        this.finishImage = imageView;
        this.startImage = imageView2;
        this.titleStrokeText = strokeTextView;
    }


    public static SplashBinding bind(View rootView) {
        // viewId is updated before each lookup so the exception below reports the first id that
        // failed.
        int viewId = R.id.content;
        LinearLayout content = (LinearLayout) ViewFinder.findView(viewId, rootView);
        if (content != null) {
            viewId = R.id.cv_main;
            ConstraintLayout cv_main = (ConstraintLayout) ViewFinder.findView(viewId, rootView);
            if (cv_main != null) {
                viewId = R.id.finish;
                ImageView finish = (ImageView) ViewFinder.findView(viewId, rootView);
                if (finish != null) {
                    viewId = R.id.img_background;
                    ImageView img_background = (ImageView) ViewFinder.findView(viewId, rootView);
                    if (img_background != null) {
                        viewId = R.id.mask;
                        ImageView mask = (ImageView) ViewFinder.findView(viewId, rootView);
                        if (mask != null) {
                            // The root is cast before the start lookup, so a root that is not a
                            // ConstraintLayout throws ClassCastException even when later ids would
                            // also be missing.
                            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                            viewId = R.id.start;
                            ImageView start = (ImageView) ViewFinder.findView(viewId, rootView);
                            if (start != null) {
                                viewId = R.id.tv_title;
                                // tv_title must be a GradientTextView and tv_title_2 a
                                // StrokeTextView; a view of another class under these ids fails
                                // the cast with ClassCastException rather than reaching the null
                                // check.
                                GradientTextView tv_title = (GradientTextView) ViewFinder.findView(viewId, rootView);
                                if (tv_title != null) {
                                    viewId = R.id.tv_title_2;
                                    StrokeTextView tv_title2 = (StrokeTextView) ViewFinder.findView(viewId, rootView);
                                    if (tv_title2 != null) {
                                        viewId = R.id.tv_vip;
                                        TextView tv_vip = (TextView) ViewFinder.findView(viewId, rootView);
                                        if (tv_vip != null) {
                                            return new SplashBinding(rootView2, finish, start, tv_title2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. if only tv_vip is missing, viewId equals R.id.tv_vip and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
