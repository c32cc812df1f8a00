/*
 * Function1 that unboxes its Integer argument and forwards it to try__3 on the stored owner. Any
 * other argument type throws ClassCastException.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class catch__2 implements Function1 {
    public final class_ class__2;

    public catch__2(class_ owner) {
        this.class__2 = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        return this.class__2.try__3(intValue);
    }
}
