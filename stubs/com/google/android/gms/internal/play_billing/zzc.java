// Stand-in for Google Play Billing (5+), under the library's internal (R8) name: its log and the reading of a
// billing result from an activity's result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {
    }

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The billing result an intent's extras carry (RESPONSE_CODE, DEBUG_MESSAGE); an error without them. */
    public static BillingResult zzi(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzo(tag, "Got null intent!");
            return new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
        }
        return new BillingResult(extras.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR),
                extras.getString("DEBUG_MESSAGE", ""));
    }
}
