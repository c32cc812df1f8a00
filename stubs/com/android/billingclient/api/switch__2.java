// Stand-in for Google Play Billing (5+): the builder of a purchases query under its R8 name (class__2 is
// the product type, for__3() builds the query).
package com.android.billingclient.api;

public final class switch__2 {
    public String class__2;

    public throws__2 for__3() {
        if (class__2 == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new throws__2(class__2);
    }
}
