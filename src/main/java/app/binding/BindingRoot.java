package app.binding;

import android.view.View;

/** A view binding: the root view of an inflated layout. */
public interface BindingRoot {
    View getRoot();
}
