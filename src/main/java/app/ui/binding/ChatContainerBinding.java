/*
 * Wraps a single container ViewGroup and records a kind number that getRoot uses to pick which
 * layout class to cast the container to.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.binding.BindingRoot;

/** Binding whose root is a LinearLayout or a RelativeLayout, chosen by {@code kind}. */
public final class ChatContainerBinding implements BindingRoot {
    public final int kind;
    public final ViewGroup container;

    public ChatContainerBinding(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public View getRoot() {
        // Kind 0 expects a LinearLayout, and every other value expects a RelativeLayout. A
        // container of a different class throws ClassCastException.
        switch (kind) {
            case 0:
                return (LinearLayout) container;
            default:
                return (RelativeLayout) container;
        }
    }
}
