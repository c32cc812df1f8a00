// Stand-in: core's AccessibilityViewCommand as the merged callback app.bridge.MultiCallbackAdapter implements it
// (a pager's "previous page" action).
package app.view;

import android.view.View;

public interface ViewCommand {
    boolean onPreviousClick(View view);
}
