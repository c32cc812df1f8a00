/*
 * Animator listener that relays a ProgressIndicatorDrawable's animation events to its list of
 * IndicatorAnimationCallback objects. The kind fixed at construction picks the event it acts on:
 * kind 0 reacts to start, kind 1 to end, and every other combination only runs the adapter's
 * default handling.
 */
package progress.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Drawable whose callback list and ignoreCallbacks flag are read on every handled event.
     */
    public final ProgressIndicatorDrawable owner;
    public final int kind;

    public IndicatorAnimatorListener(ProgressIndicatorDrawable drawable, int kind) {
        this.kind = kind;
        this.owner = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0 -> {
                super.onAnimationStart(animation);
                ArrayList callbacks = owner.animationCallbacks;
                // Skipped entirely when the owner has no callback list or has ignoreCallbacks set.
                if (callbacks != null && !owner.ignoreCallbacks) {
                    // The size is read once, so callbacks appended while the loop runs are not
                    // reached in this pass.
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks have no start hook; each entry is only null-checked.
                        ((IndicatorAnimationCallback) callbacks.get(i)).getClass();
                    }
                }
            }
            default -> super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1 -> {
                super.onAnimationEnd(animation);
                // The hide-finished step runs first and regardless of ignoreCallbacks; callbacks
                // are notified only after it returns.
                ProgressIndicatorDrawable.hideFinished(owner);
                ArrayList callbacks = owner.animationCallbacks;
                if (callbacks != null && !owner.ignoreCallbacks) {
                    int size = callbacks.size();
                    // Each callback's onAnimationEnd runs in list order.
                    for (int i = 0; i < size; i++) {
                        ((IndicatorAnimationCallback) callbacks.get(i)).onAnimationEnd();
                    }
                }
            }
            default -> super.onAnimationEnd(animation);
        }
    }
}
