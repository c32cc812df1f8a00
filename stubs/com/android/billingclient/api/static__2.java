// Stand-in for Google Play Billing (5+): a product details query's result under its R8 name (the details
// found and the products not fetched).
package com.android.billingclient.api;

import java.util.List;

public final class static__2 {
    public final List<?> found;
    public final List<?> unfetched;

    public static__2(List<?> found, List<?> unfetched) {
        this.found = found;
        this.unfetched = unfetched;
    }
}
