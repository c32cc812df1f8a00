// Stand-in for Firebase Database's collections (not served here): the key translator of a sorted map's
// builder, as the app's merged callback (app.util2.MultiCallback) implements it, and the identity
// translator (for__3, an R8-renamed lambda).
package com.google.firebase.database.collection;

public final class ImmutableSortedMap {
    private ImmutableSortedMap() {
    }

    public static final class Builder {
        private Builder() {
        }

        public interface KeyTranslator<C, D> {
            D translate(C key);
        }

        /** The identity translator: each key stands for itself. */
        public static Object for__3(Object key) {
            return key;
        }
    }
}
