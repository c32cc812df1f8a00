/*
 * Shared constants: one default Holder instance and a fixed set holding the integers 7 and 20.
 */
package app.util.constants;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class ConstantSets {
    public static final Holder DEFAULT_HOLDER = new Holder();
    public static final Set VALUE_SET = SetsKt.setOf(new Integer[]{Integer.valueOf(7), Integer.valueOf(20)});
}
