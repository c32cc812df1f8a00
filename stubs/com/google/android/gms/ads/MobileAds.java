// Stand-in for Google Mobile Ads (AdMob): the SDK set-up. It records that the SDK was started; there is
// no ad server behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
        Log.i("MobileAds", "initialized (stand-in: placeholder ads)");
    }

    /** Whether {@link #initialize} ran in this process (the stand-in's record of the set-up). */
    public static boolean isInitialized() {
        return initialized;
    }
}
