/*
 * Wraps a mutable HashSet of tags, and defines equality and hashing only by that set's contents.
 */
package app.util4;

import java.util.HashSet;

public final class TagSet {
    /**
     * Equality and hash follow the set's current contents. Changing it while a TagSet serves as a
     * hash key changes its hash bucket.
     */
    public final HashSet tags = new HashSet();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                return this.tags.equals(((TagSet) obj).tags);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.tags.hashCode();
    }
}
