// Stand-in for Google Play Billing (5+): the result of a billing call (for__3 is the response code's R8 name).
package com.android.billingclient.api;

public class BillingResult {
    public final int for__3;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.for__3 = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return for__3;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + for__3 + ", Debug Message: " + debugMessage;
    }
}
