// Stand-in for Google Play Billing (5+): a purchases listener under its R8 name.
package com.android.billingclient.api;

import java.util.List;

public interface import__2 {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
