/*
 * Tests enum values, treated as goto__2 flags, against the int bits fixed at construction.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class import__2 implements Function1 {
    public final int class__2;

    public import__2(int i) {
        this.class__2 = i;
    }

    public final Boolean for__3(Enum value) {
        goto__2 flag = (goto__2) value;
        // True when the held bits, masked by getMask, equal getValue. For example, bits 3, mask 6
        // and value 2 give 3 & 6 = 2, so the result is true.
        return Boolean.valueOf((flag.getMask() & this.class__2) == flag.getValue());
    }

    @Override
    public final Object invoke(Object obj) {
        return for__3((Enum) obj);
    }
}
