package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding's ViewBinding (not served here): a binding is the root view of an inflated layout. */
public interface ViewBinding {
    View getRoot();
}
