// Stand-in for Google Play Billing (5+): the parameters of a consume call under their R8 name (const__3 is
// the purchase token).
package com.android.billingclient.api;

public final class for__2 {
    public String const__3;
}
