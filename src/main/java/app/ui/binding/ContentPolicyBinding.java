package app.ui.binding;

import android.widget.LinearLayout;

import app.binding.BindingRoot;

/** Binding for layout/include_content_policy: the content policy's text, shown in the policy page. */
public final class ContentPolicyBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    /** Which of the layouts sharing this binding was bound. */
    public final int variant;

    public ContentPolicyBinding(LinearLayout rootLayout, int variant) {
        this.rootLayout = rootLayout;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
