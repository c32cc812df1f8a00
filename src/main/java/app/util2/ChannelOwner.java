package app.util2;

import android.view.View;

/**
 * A role of the merged callback app.bridge.MultiCallbackAdapter (R8 gave its interface this name): material's
 * app bar insets listener, which keeps the insets the bar was last given. request.CallbackAdapter (kind 21)
 * takes one as the owner of the channel it forwards to.
 */
public interface ChannelOwner {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
