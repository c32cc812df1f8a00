/*
 * CharsKt__CharJVMKt subclass that adds new__3, which compares two chars and can optionally ignore
 * case.
 */
package kotlin.text;

public class try__2 extends CharsKt__CharJVMKt {
    public try__2() {
        super(0);
    }

    public static final boolean new__3(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing the upper-case forms, and then their lower-case forms, also matches letters
        // whose upper-case forms differ but share a lower-case form.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public try__2(int i) {
        super(0);
    }
}
