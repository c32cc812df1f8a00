/*
 * Immutable pairing of a Uri with a forDescendants flag, compared by value so that equal triggers
 * collapse in hash-based collections.
 */
package app.util4;

import android.net.Uri;

public final class UriTrigger {
    public final boolean forDescendants;
    public final Uri uri;

    /**
     * uri must be non-null, because both equals and hashCode call methods on it.
     */
    public UriTrigger(Uri uri, boolean forDescendants) {
        this.uri = uri;
        this.forDescendants = forDescendants;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                UriTrigger uriTrigger = (UriTrigger) obj;
                // Both fields must match, so the same Uri with different flags gives two distinct
                // triggers.
                if (this.forDescendants == uriTrigger.forDescendants && this.uri.equals(uriTrigger.uri)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a Uri with hash 10 gives 311 when forDescendants is true and 310 when it is
        // false.
        return (this.uri.hashCode() * 31) + (this.forDescendants ? 1 : 0);
    }
}
