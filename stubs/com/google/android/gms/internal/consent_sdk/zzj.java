// Stand-in for Google's User Messaging Platform (UMP consent), under the SDK's internal (R8) name: the
// consent state. There is no consent server: an update answers on the main thread that consent is not
// required, and from then on ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    private volatile boolean canRequestAds;

    @Override
    public boolean canRequestAds() {
        return canRequestAds;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            canRequestAds = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** The form closed with the user's choice: ads may be requested. */
    void zza() {
        canRequestAds = true;
    }
}
