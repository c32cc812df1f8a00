/*
 * StringsKt__StringsKt subclass whose two constructors both pass 0 upward and ignore any argument.
 */
package kotlin.text;

public class abstract__2 extends StringsKt__StringsKt {
    public abstract__2() {
        super(0);
    }

    public abstract__2(int i) {
        super(0);
    }
}
