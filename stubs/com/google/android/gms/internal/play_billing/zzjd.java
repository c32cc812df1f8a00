// Stand-in for Google Play Billing (5+), under the library's internal (R8) name: the reasons it logs for a
// failed call.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    REASON_UNSPECIFIED(0),
    EXECUTE_ASYNC_TIMEOUT(3),
    ERROR_IN_ACTIVITY_RESULT(103);

    private final int value;

    zzjd(int value) {
        this.value = value;
    }

    public int zza() {
        return value;
    }
}
