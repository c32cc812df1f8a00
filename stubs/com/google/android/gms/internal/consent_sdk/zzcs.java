// Stand-in for Google's User Messaging Platform (UMP consent), under the SDK's internal (R8) name: the
// check that a form is loaded on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcs {
    private zzcs() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
