// Stand-in for AppsFlyer's SDK internals (AppsFlyer is not served here; nothing is sent anywhere): a queued SDK task.
package com.appsflyer.internal;

public class AFi1aSDK {
}
