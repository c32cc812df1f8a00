/*
 * Function0 that captures a Regex, an input sequence and an int. Each invoke calls Regex.for__3
 * with them again, so the work waits until the function is invoked.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class final__2 implements Function0 {
    public final Regex class__2;
    public final CharSequence const__3;
    public final int final__3;

    public final__2(Regex regex, CharSequence charSequence, int i) {
        this.class__2 = regex;
        this.const__3 = charSequence;
        this.final__3 = i;
    }

    @Override
    public final Object invoke() {
        return Regex.for__3(this.class__2, this.const__3, this.final__3);
    }
}
