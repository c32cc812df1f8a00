/*
 * Binds several small layouts through one class: either by inflating a layout or by looking up
 * views in a root that is already inflated. Each factory method finds its views by id through
 * ViewFinder and stops at the first required view that is missing by calling throwMissing. It then
 * passes the found views to a constructor that fixes variant. The variant decides which type
 * getRoot casts the shared root field to. The icon, statusIcon and messageText fields mean
 * different views in each variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;

import app.binding.BindingRoot;
import app.message.ViewFinder;
import app.shim.StringDecoder;

/** Binding shared by several small layouts; {@code variant} tells which one it holds. */
public final class ChatBubbleBinding implements BindingRoot {
    public final View root;
    public final int variant;

    public final View icon;

    public final View statusIcon;

    public final View messageText;
    /**
     * Variant 5 with a LinearLayout root; leftText becomes messageText.
     */
    public ChatBubbleBinding(LinearLayout root, ImageView icon, TextView leftText, ImageView statusIcon) {
        this.variant = 5;
        this.root = root;
        this.icon = icon;
        this.messageText = leftText;
        this.statusIcon = statusIcon;
    }
    /**
     * General constructor. The caller chooses the variant, and getRoot then casts the root by that
     * variant, so the two must agree. For example, inflateRight passes a FrameLayout with variant
     * 1.
     */
    public ChatBubbleBinding(View root, ImageView icon, ImageView statusIcon, View messageText, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
    }

    /**
     * Variant 2: the state TextView is stored in icon and the icon TextView in statusIcon. The
     * container argument is not kept in any field.
     */
    public ChatBubbleBinding(ConstraintLayout root, TextView text, ConstraintLayout container, TextView state, TextView icon) {
        this.variant = 2;
        this.root = root;
        this.messageText = text;
        this.icon = state;
        this.statusIcon = icon;
    }

    /**
     * Variant 4, built by bindBackground: statusIcon holds the background ConstraintLayout, icon
     * holds the image, and messageText holds the text's ConstraintLayout instead of a TextView.
     */
    public ChatBubbleBinding(ConstraintLayout root, ConstraintLayout bg, ImageView img, ConstraintLayout text) {
        this.variant = 4;
        this.root = root;
        this.statusIcon = bg;
        this.icon = img;
        this.messageText = text;
    }

    /**
     * Variant 6: the text2 TextView becomes messageText and the textBg TextView becomes
     * statusIcon. getRoot's default branch handles this variant.
     */
    public ChatBubbleBinding(ConstraintLayout root, TextView text2, ImageView icon, TextView textBg) {
        this.variant = 6;
        this.root = root;
        this.icon = icon;
        this.statusIcon = textBg;
        this.messageText = text2;
    }

    /**
     * The layout is inflated with attachToRoot false, so the caller adds the returned root to
     * parent. id is reassigned before each lookup so that throwMissing names the view that failed.
     */
    public static ChatBubbleBinding inflateRight(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.chat_right_layout, parent, false);
        int id = R.id.imageView;
        ImageView img = (ImageView) ViewFinder.findView(id, root);
        if (img == null) {
            return throwMissing(root, id);
        }
        id = R.id.state_fail;
        ImageView state = (ImageView) ViewFinder.findView(id, root);
        if (state == null) {
            return throwMissing(root, id);
        }
        id = R.id.therightTextView;
        TextView right = (TextView) ViewFinder.findView(id, root);
        if (right == null) {
            return throwMissing(root, id);
        }
        return new ChatBubbleBinding((FrameLayout) root, img, state, right, 1);
    }

    /**
     * Only the avatar and leftText are required. The bottom_copy and bottom_versatile lookups are
     * not checked, so versatile, which is stored in statusIcon, may be null. copy is not stored.
     * The root is kept as a plain View under variant 0.
     */
    public static ChatBubbleBinding inflateLift(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.chat_lift_layout, parent, false);
        int id = R.id.avatar_inchat_img;
        ImageView img = (ImageView) ViewFinder.findView(id, root);
        if (img == null) {
            return throwMissing(root, id);
        }
        id = R.id.bottom_copy;
        ImageView copy = (ImageView) ViewFinder.findView(id, root);
        id = R.id.bottom_versatile;
        ImageView versatile = (ImageView) ViewFinder.findView(id, root);
        id = R.id.leftText;
        TextView left = (TextView) ViewFinder.findView(id, root);
        if (left == null) {
            return throwMissing(root, id);
        }
        return new ChatBubbleBinding(root, img, versatile, left, 0);
    }

    /** The user's bubble (layout/chat_right_layout), as the image screen's list inflates it. */
    public static ChatBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflateRight(inflater, parent);
    }

    /** The content-policy notice: the assistant's bubble (layout/chat_lift_layout) with the notice's icon. */
    public static ChatBubbleBinding inflateModeration(LayoutInflater inflater, ViewGroup parent) {
        return inflateLift(inflater, parent);
    }

    /**
     * Looks up six views and requires all of them, but keeps only four. imageView29 and textView25
     * must exist but are not stored. The root must be a ConstraintLayout.
     */
    public static ChatBubbleBinding bindBackground(View root) {
        int id = R.id.constraint_background;
        ConstraintLayout bg = (ConstraintLayout) ViewFinder.findView(id, root);
        if (bg == null) {
            return throwMissing(root, id);
        }
        id = R.id.imageView29;
        ImageView background = (ImageView) ViewFinder.findView(id, root); // only checked for presence
        if (background == null) {
            return throwMissing(root, id);
        }
        id = R.id.img_background;
        ImageView img = (ImageView) ViewFinder.findView(id, root);
        if (img == null) {
            return throwMissing(root, id);
        }
        id = R.id.text2;
        TextView text = (TextView) ViewFinder.findView(id, root);
        if (text == null) {
            return throwMissing(root, id);
        }
        id = R.id.text_background;
        ConstraintLayout textBg = (ConstraintLayout) ViewFinder.findView(id, root);
        if (textBg == null) {
            return throwMissing(root, id);
        }
        id = R.id.textView25;
        TextView textView = (TextView) ViewFinder.findView(id, root);
        if (textView == null) {
            return throwMissing(root, id);
        }
        return new ChatBubbleBinding((ConstraintLayout) root, bg, img, textBg);
    }

    /**
     * All three indicators are required. They fill icon, statusIcon and messageText in order
     * through the general constructor as variant 3, and the root is cast to LinearLayout.
     */
    public static ChatBubbleBinding bindIndicator(View root) {
        int id = R.id.indicator_1;
        ImageView ind1 = (ImageView) ViewFinder.findView(id, root);
        if (ind1 == null) {
            return throwMissing(root, id);
        }
        id = R.id.indicator_2;
        ImageView ind2 = (ImageView) ViewFinder.findView(id, root);
        if (ind2 == null) {
            return throwMissing(root, id);
        }
        id = R.id.indicator_3;
        ImageView ind3 = (ImageView) ViewFinder.findView(id, root);
        if (ind3 == null) {
            return throwMissing(root, id);
        }
        return new ChatBubbleBinding((LinearLayout) root, ind1, ind2, ind3, 3);
    }

    /**
     * Binds layout/layout_image_create_entrance (the image banner of the tab screens): its arrow,
     * picture and label (variant 7; the root is a ConstraintLayout).
     */
    public static ChatBubbleBinding bind(View root) {
        int id = R.id.img_next;
        ImageView icon = (ImageView) ViewFinder.findView(id, root);
        if (icon == null) {
            return throwMissing(root, id);
        }
        id = R.id.img_show;
        ImageView picture = (ImageView) ViewFinder.findView(id, root);
        if (picture == null) {
            return throwMissing(root, id);
        }
        id = R.id.tv_content;
        TextView label = (TextView) ViewFinder.findView(id, root);
        if (label == null) {
            return throwMissing(root, id);
        }
        return new ChatBubbleBinding(root, icon, picture, label, 7);
    }

    /** Throws for a required view that the layout lacks, naming its resource. */
    private static ChatBubbleBinding throwMissing(View root, int id) {
        // The declared return type lets callers write "return throwMissing(...)" so that each
        // failing branch ends. The method itself never returns normally. getResourceName throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String resourceName = root.getResources().getResourceName(id);
        // The exception message is a decoded prefix followed by the missing view's resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Each cast only narrows the static type, and the same object is returned. A root whose
        // class does not match its variant fails with a ClassCastException. Variants 6 and 7 both
        // take the default ConstraintLayout branch.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return (FrameLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (LinearLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (LinearLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
