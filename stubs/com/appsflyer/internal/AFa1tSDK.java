// Stand-in for AppsFlyer's SDK internals (AppsFlyer is not served here; nothing is sent anywhere): the receiver of an install-referrer broadcast, which logs it.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AFa1tSDK {
    public static void this__3(AFa1tSDK sdk, Context context, Intent intent) {
        Log.i("AppsFlyer", "broadcast received: " + (intent == null ? null : intent.getAction()));
    }
}
