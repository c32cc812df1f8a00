// Stand-in for Google Play Billing (5+): a purchase, read from the store's JSON as the library reads it.
// The app calls some members by their R8 names: case__2 (token), try__3 (time), for__3 (products) and
// the field try__3 (the parsed JSON).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a purchase's token, time, products, state and flags from its store JSON as the library
 * does, but has no equals or hashCode, so two purchases with the same JSON and signature compare
 * unequal here, unlike the library's.
 */
public class Purchase {
    public final JSONObject try__3;
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.try__3 = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        String orderId = try__3.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getPurchaseToken() {
        return try__3.optString("token", try__3.optString("purchaseToken"));
    }

    public String case__2() {
        return getPurchaseToken();
    }

    public long getPurchaseTime() {
        return try__3.optLong("purchaseTime");
    }

    public long try__3() {
        return getPurchaseTime();
    }

    public ArrayList<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = try__3.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (try__3.has("productId")) {
            products.add(try__3.optString("productId"));
        }
        return products;
    }

    public ArrayList<String> for__3() {
        return getProducts();
    }

    /** PURCHASED, or PENDING when the store's state is 4. */
    public int getPurchaseState() {
        return try__3.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return try__3.optBoolean("acknowledged", true);
    }

    public boolean isAutoRenewing() {
        return try__3.optBoolean("autoRenewing");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
