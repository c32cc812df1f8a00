package app.config;

import app.shim.StringDecoder;

/**
 * Singleton marker: equals treats every EmptyOption as equal and hashCode returns a constant,
 * which keeps hashing consistent with equals; toString decodes its text through StringDecoder.
 */
public final class EmptyOption {
    public static final EmptyOption INSTANCE = new EmptyOption();

    @Override
    public final boolean equals(final Object other) {
        // Identity short-circuits; after that only the runtime type matters, since no fields
        // exist.
        if (this != other) {
            if (!(other instanceof EmptyOption)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 333579781;
    }

    @Override
    public final String toString() {
        byte[] bytes = new byte[0];

        return StringDecoder.decode(bytes, new byte[0]);
    }
}
