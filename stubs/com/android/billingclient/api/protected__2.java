// Stand-in for Google Play Billing (5+): the library's service connection under its R8 name; const__3 holds
// the connection's state.
package com.android.billingclient.api;

public final class protected__2 {
    public Object const__3;

    public protected__2(Object state) {
        this.const__3 = state;
    }
}
