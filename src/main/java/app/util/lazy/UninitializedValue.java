/*
 * Single sentinel object that SafeLazy compares by identity to detect an unset value.
 */
package app.util.lazy;

import org.jetbrains.annotations.NotNull;

public final class UninitializedValue {
    @NotNull
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
