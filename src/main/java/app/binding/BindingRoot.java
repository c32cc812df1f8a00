package app.binding;

import android.view.View;

/** A view binding: the root view of an inflated layout (androidx's ViewBinding, which BaseActivitys takes). */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
    View getRoot();
}
