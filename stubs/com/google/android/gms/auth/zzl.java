// Stand-in for Google Play services' auth (not served here): its check of a response (R8-renamed), which
// fails on a missing one.
package com.google.android.gms.auth;

public final class zzl {
    private zzl() {
    }

    public static void case__2(Object response) {
        if (response == null) {
            throw new IllegalStateException("Service unavailable.");
        }
    }
}
