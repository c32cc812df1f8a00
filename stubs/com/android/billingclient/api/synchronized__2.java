// Stand-in for Google Play Billing (5+): the library's fixed results; [const__3] is the one of a call that
// timed out.
package com.android.billingclient.api;

public final class synchronized__2 {
    public static final catch__2 const__3 = new catch__2(-3, "Timeout communicating with service.");

    private synchronized__2() {
    }
}
