// Stand-in for Google Play Billing (5+): the client builder under its R8 name: for__3 takes the
// pending-purchases setting, try__3 the purchases listener, for__3() builds the client.
package com.android.billingclient.api;

import android.content.Context;

public final class new__2 {
    private final Context context;
    public Object for__3;
    public PurchasesUpdatedListener try__3;

    public new__2(Context context) {
        this.context = context;
    }

    public case_ for__3() {
        if (try__3 == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new case_(context, try__3);
    }
}
