// Stand-in for Google Play Billing (5+): the parameters of a billing flow under their R8 name; the app
// builds them as BillingFlowParams.
package com.android.billingclient.api;

import java.util.List;

public abstract class this__2 {
    final List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;

    this__2(List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }
}
