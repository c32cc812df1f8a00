// Stand-in for Meta Audience Network (Facebook ads): the SDK's activity tracker, which has nothing to track
// here (the stand-in shows no ads of its own).
package com.facebook.ads.internal.util.common;

import android.content.Context;

public class ANActivityLifecycleCallbacksListener {
    private ANActivityLifecycleCallbacksListener() {
    }

    public static void registerActivityCallbacks(Context context) {
    }
}
