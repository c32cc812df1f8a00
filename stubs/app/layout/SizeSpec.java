// Stand-in: material's ExtendedFloatingActionButton.Size as the merged callback app.bridge.MultiCallbackAdapter
// implements it (the button's collapsed size).
package app.layout;

import android.view.ViewGroup;

public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
