// Stand-in for Google Play Billing (5+): a product details listener under its R8 name, told a query's result.
package com.android.billingclient.api;

public interface while__2 {
    void onProductDetailsResponse(BillingResult billingResult, static__2 result);
}
