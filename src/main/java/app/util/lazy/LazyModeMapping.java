/*
 * Maps each kotlin LazyThreadSafetyMode to a small int so code can switch on it: SYNCHRONIZED is
 * 1, PUBLICATION 2 and NONE 3.
 */
package app.util.lazy;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyModeMapping {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] is = new int[LazyThreadSafetyMode.values().length];
        // Swallowing NoSuchFieldError means a constant missing at runtime leaves its slot 0
        // instead of breaking class initialization.
        try {
            is[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = is;
    }
}
