// Stand-in for AppsFlyer's SDK internals (AppsFlyer is not served here; nothing is sent anywhere): the SDK's task queue, which runs the follow-up of a task.
package com.appsflyer.internal;

public class AFj1rSDK {
    public static void else__3(AFj1rSDK queue, AFi1aSDK task, Runnable then) {
        then.run();
    }
}
