// Stand-in: material's AppBarLayout members that its insets listener (in the merged callback
// app.bridge.MultiCallbackAdapter) reads and sets: its last insets, its status bar foreground and its top inset.
// The private ones are reached by reflection.
package app.util2;

import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class AppBarInsets {
    private AppBarInsets() {
    }

    private static Field lastInsetsField() throws NoSuchFieldException {
        Field f = AppBarLayout.class.getDeclaredField("lastInsets");
        f.setAccessible(true);
        return f;
    }

    /** The insets the bar was last given. */
    public static InsetsCompat lastInsets(AppBarLayout bar) {
        try {
            WindowInsetsCompat insets = (WindowInsetsCompat) lastInsetsField().get(bar);
            return insets == null ? null : new InsetsCompat(insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLastInsets(AppBarLayout bar, InsetsCompat insets) {
        try {
            lastInsetsField().set(bar, insets == null ? null : insets.insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bar's top inset. */
    public static int topInset(AppBarLayout bar) {
        try {
            Method m = AppBarLayout.class.getDeclaredMethod("getTopInset");
            m.setAccessible(true);
            return (Integer) m.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
