/*
 * Holds a web page screen: a ConstraintLayout root, a frame container, a title text, a WebView and
 * a nested chat-layout binding stored as errorPanel, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingRoot;

public final class WebPageBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;
    public final FrameLayout webContainer;
    public final TextView titleText;
    public final ChatLayoutBinding errorPanel;
    /**
     * No settings or client are applied to the WebView here; configuring it is left to the code
     * that holds this binding.
     */
    public final WebView webView;

    public WebPageBinding(ConstraintLayout rootView, FrameLayout webContainer,
            TextView titleText, ChatLayoutBinding errorPanel,
            WebView webView) {
        this.rootLayout = rootView;
        this.webContainer = webContainer;
        this.titleText = titleText;
        this.errorPanel = errorPanel;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
