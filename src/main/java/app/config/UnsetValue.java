/*
 * Singleton marker: any UnsetValue equals any other, and the constant hashCode keeps hashing
 * consistent with that; toString text is produced by StringDecoder.
 */
package app.config;

import app.shim.StringDecoder;

public final class UnsetValue {
    public static final UnsetValue INSTANCE = new UnsetValue();

    @Override
    public final boolean equals(final Object other) {
        // Returns true for the same reference or for any UnsetValue, since the class has no state.
        if (this != other) {
            if (!(other instanceof UnsetValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2067744313;
    }

    @Override
    public final String toString() {
        byte[] bytes = new byte[0];

        return StringDecoder.decode(bytes, new byte[0]);
    }
}
