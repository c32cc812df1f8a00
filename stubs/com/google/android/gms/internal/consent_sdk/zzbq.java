// Stand-in for Google's User Messaging Platform (UMP consent), under the SDK's internal (R8) name: the
// consent form loader. The stand-in's form asks nothing: shown, it records consent and closes at once.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbq {
    private final zzj consentInformation;

    zzbq(zzj consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = (activity, listener) -> {
            consentInformation.zza();
            listener.onConsentFormDismissed(null);
        };
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(form));
    }
}
