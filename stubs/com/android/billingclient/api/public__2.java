// Stand-in for Google Play Billing (5+): the builder of a product to ask details for, under its R8 name
// (new__3 is the product id, try__3 the product type, for__3() builds it). The int is the id R8 gave the
// merged class.
package com.android.billingclient.api;

public final class public__2 {
    public String new__3;
    public String try__3;

    public public__2(int kind) {
    }

    public QueryProductDetailsParams.Product for__3() {
        if (new__3 == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (try__3 == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new QueryProductDetailsParams.Product(new__3, try__3);
    }
}
