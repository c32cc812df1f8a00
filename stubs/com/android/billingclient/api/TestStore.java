// Stand-in for Google Play Billing (5+): the store behind the stand-in client. It sells nothing and holds no
// purchase: the client answers unpaid. Only a test may call these methods (the app never does), to list a
// product or to set a purchase that the user owns or is about to make.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestStore {
    static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    static final List<Purchase> owned = new ArrayList<>();
    static final Map<String, Purchase> nextPurchases = new LinkedHashMap<>();

    private TestStore() {
    }

    /** Test only: the store lists this product. */
    public static synchronized void addProduct(ProductDetails product) {
        products.put(product.getProductId(), product);
    }

    /** Test only: the user owns this purchase. */
    public static synchronized void setPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    /** Test only: the next billing flow for this purchase's first product ends with this purchase. */
    public static synchronized void setNextPurchase(Purchase purchase) {
        nextPurchases.put(purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0), purchase);
    }

    /** Test only: back to an empty store. */
    public static synchronized void reset() {
        products.clear();
        owned.clear();
        nextPurchases.clear();
    }
}
