/*
 * Singleton marker whose equals accepts any AbsentValue, with a fixed hash so that equal objects
 * hash alike; the toString text comes from StringDecoder.
 */
package app.config;

import app.shim.StringDecoder;

public final class AbsentValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    @Override
    public final boolean equals(final Object other) {
        // Identity is checked first; otherwise type alone decides equality, since the class has no
        // fields.
        if (this != other) {
            if (!(other instanceof AbsentValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2145899518;
    }

    @Override
    public final String toString() {
        byte[] bytes = new byte[0];

        return StringDecoder.decode(bytes, new byte[0]);
    }
}
