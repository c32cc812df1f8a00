/*
 * Immutable record pairing an int position, a boxed Integer index and a Lazy value, with no logic.
 */
package app.galberex.ui;

import app.util.lazy.Lazy;

public final class PositionedLazy {

    public final int position;

    public final Integer index;

    public final Lazy lazyValue;

    public PositionedLazy(Integer num, Lazy lazy, int i) {
        this.position = i;
        this.index = num;
        this.lazyValue = lazy;
    }
}
