/*
 * Binds four views under a ConstraintLayout root and records a mode. bind looks the views up in a
 * fixed order and builds the binding with mode 0. The second constructor maps image and text views
 * into the same four fields with mode 2. getRoot returns the root for every mode.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralin.chatgptassist.R;

import app.binding.BindingRoot;
import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class PreviewBinding implements BindingRoot {
    public final int previewMode;
    public final ConstraintLayout rootLayout;
    public final View previewLeft;
    public final View previewTop;
    public final View previewRight;
    public final View previewBottom;

    /**
     * General form: the caller picks previewMode, and previewLeft must be a FrameLayout while the
     * other three can be any view.
     */
    public PreviewBinding(ConstraintLayout rootView, FrameLayout previewLeft,
            View previewTop, View previewRight, View previewBottom, int previewMode) {
        this.rootLayout = rootView;
        this.previewLeft = previewLeft;
        this.previewTop = previewTop;
        this.previewRight = previewRight;
        this.previewBottom = previewBottom;
        this.previewMode = previewMode;
    }

    /**
     * The argument order differs from the field order: the first ImageView goes to previewRight
     * and the second to previewLeft, and previewMode is fixed at 2.
     */
    public PreviewBinding(ConstraintLayout rootView, ImageView previewRight,
            ImageView previewLeft, TextView previewTop, TextView previewBottom) {
        this.rootLayout = rootView;
        this.previewRight = previewRight;
        this.previewLeft = previewLeft;
        this.previewTop = previewTop;
        this.previewBottom = previewBottom;
        this.previewMode = 2;
    }

    /** Binds layout/dialog_retention_layout: its native-ad frame, continue and exit buttons and panel. */
    public static PreviewBinding bind(View rootView) {
        // id always holds the last id tried, so when a lookup returns null the message below names
        // that view. For example, if content_ad exists but cancel_button does not, id is
        // cancel_button when the nested checks end.
        int id = R.id.content_ad;
        FrameLayout contentAd = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (contentAd != null) {
            id = R.id.cancel_button;
            View cancelButton = ViewFinder.findChildViewById(id, rootView);
            if (cancelButton != null) {
                id = R.id.exit;
                View exit = ViewFinder.findChildViewById(id, rootView);
                if (exit != null) {
                    id = R.id.layout_exit;
                    View layoutExit = ViewFinder.findChildViewById(id, rootView);
                    if (layoutExit != null) {
                        return new PreviewBinding((ConstraintLayout) rootView, contentAd, cancelButton, exit,
                                layoutExit, 0);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; it uses rootView's resources to
        // turn the id into its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (previewMode) {
            case 0: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
            case 2: {
                return this.rootLayout;
            }
            default: {
                return this.rootLayout;
            }
        }
    }
}
