// Stand-in for Google's User Messaging Platform (UMP consent), under the SDK's internal (R8) name: the
// SDK's per-process entry, holding the consent state and the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final zzbq formLoader = new zzbq(consentInformation);

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbq zzc() {
        return formLoader;
    }
}
