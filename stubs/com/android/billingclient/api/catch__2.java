// Stand-in for Google Play Billing (5+): a billing result under another R8 name that the library's own
// timeouts and broadcasts use.
package com.android.billingclient.api;

public class catch__2 extends BillingResult {
    public catch__2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
