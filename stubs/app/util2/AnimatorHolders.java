// Stand-in: core's ViewCompat view-to-animator map (a WeakHashMap that a view's insets listener reads).
package app.util2;

import java.util.WeakHashMap;

public final class AnimatorHolders {
    public static final WeakHashMap<Object, Object> animators = new WeakHashMap<>();

    private AnimatorHolders() {
    }
}
