// Stand-in: core's WindowInsetsCompat under the name material's app bar insets listener (in the merged callback
// app.bridge.MultiCallbackAdapter) gives it; it wraps the platform insets.
package app.util2;

import androidx.core.view.WindowInsetsCompat;
import java.util.Objects;

public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && Objects.equals(insets, ((InsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
