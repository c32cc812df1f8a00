// Stand-in for Google Play Billing (5+): a consumer of one value under its R8 name.
package com.android.billingclient.api;

public interface volatile__2 {
    void accept(Object value);
}
