package a;

import android.view.View;

/** Starts a property animation of a view. */
public final class ViewAnimatorHelper {
    private ViewAnimatorHelper() {
    }

    public static ViewAnimatorHolder animate(View view) {
        return new ViewAnimatorHolder(view);
    }
}
