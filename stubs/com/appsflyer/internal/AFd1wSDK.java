// Stand-in for AppsFlyer's SDK internals (AppsFlyer is not served here; nothing is sent anywhere): the SDK's error log.
package com.appsflyer.internal;

import android.util.Log;

public class AFd1wSDK {
    public static void for__3(AFd1wSDK sdk, Throwable error, String message) {
        Log.e("AppsFlyer", message, error);
    }
}
