// Stand-in for Google Play Billing (5+): the library's activity for the store's own dialogs (external offers,
// alternative billing); it hands their result to the receivers below (R8 names). The stand-in store opens
// no such dialog.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver public__3;
    public ResultReceiver while__3;
}
