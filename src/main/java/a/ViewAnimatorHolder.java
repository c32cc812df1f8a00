/*
 * Holds a view weakly so that animation settings can be chained on it without keeping the view
 * alive.
 */
package a;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** A view's property animation, holding the view weakly. */
public final class ViewAnimatorHolder {
    public final Reference<View> viewRef;

    public ViewAnimatorHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimatorHolder setDuration(long duration) {
        View view = viewRef.get();
        // Once the view has been collected, setDuration does nothing but still returns this
        // holder, so chained calls keep working.
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
}
