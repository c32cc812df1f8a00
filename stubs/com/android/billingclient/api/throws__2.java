// Stand-in for Google Play Billing (5+): a purchases query (its product type) under its R8 name, a class
// that R8 merged with other small named values; each is a name, and the two-argument form carries the id
// of the merged class.
package com.android.billingclient.api;

public final class throws__2 {
    public final String class__2;
    public final int kind;

    public throws__2(String value) {
        this(value, 0);
    }

    public throws__2(String value, int kind) {
        this.class__2 = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return class__2;
    }
}
