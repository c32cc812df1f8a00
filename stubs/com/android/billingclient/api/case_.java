// Stand-in for Google Play Billing (5+): the billing client under its R8 name. It connects to the stand-in
// store (TestStore), which sells nothing and holds no purchase unless a test set one, so by default every
// answer is unpaid: no products, no purchases, and a billing flow ends as cancelled by the user. Answers come
// on the main thread, as the library's do. R8 names: finally__3 (ready flag) / finally__3() (isReady),
// case__2 (startConnection), try__3 (queryPurchasesAsync), else__3 (consumeAsync), goto__3
// (launchBillingFlow), new__3 (queryProductDetailsAsync).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class case_ {
    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    public volatile boolean finally__3;
    /** Where the purchases updates go (R8 name): its new__3 is the purchases listener. */
    public final Broadcasts goto__3;
    /** The connection listener of the last startConnection (R8 name). */
    public BillingClientStateListener private__3;

    case_(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.goto__3 = new Broadcasts(purchasesUpdatedListener);
    }

    /** The purchases updates' receiver, as the library's tasks reach the listener. */
    public static final class Broadcasts {
        public final PurchasesUpdatedListener new__3;

        Broadcasts(PurchasesUpdatedListener listener) {
            this.new__3 = listener;
        }
    }

    /** Logs a failed call: which call, its result and the reason (the library's own tasks report timeouts here). */
    public void abstract__3(int call, BillingResult result, zzjd reason) {
        zzc.zzo("BillingClient", "call " + call + " failed (" + reason + "): " + result);
    }

    private static void onMain(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean finally__3() {
        return finally__3;
    }

    public void case__2(BillingClientStateListener listener) {
        private__3 = listener;
        onMain(() -> {
            finally__3 = true;
            listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, ""));
        });
    }

    private BillingResult notReady() {
        return result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void try__3(throws__2 params, PurchasesResponseListener listener) {
        onMain(() -> {
            if (!finally__3) {
                listener.onQueryPurchasesResponse(notReady(), new ArrayList<>());
                return;
            }
            List<Purchase> purchases;
            synchronized (TestStore.class) {
                purchases = new ArrayList<>(TestStore.owned);
            }
            listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), purchases);
        });
    }

    public void else__3(for__2 params, ConsumeResponseListener listener) {
        onMain(() -> {
            if (!finally__3) {
                listener.onConsumeResponse(notReady(), params.const__3);
                return;
            }
            boolean found = false;
            synchronized (TestStore.class) {
                for (Iterator<Purchase> it = TestStore.owned.iterator(); it.hasNext(); ) {
                    if (it.next().getPurchaseToken().equals(params.const__3)) {
                        it.remove();
                        found = true;
                    }
                }
            }
            listener.onConsumeResponse(found ? result(BillingClient.BillingResponseCode.OK, "")
                    : result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.const__3);
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        onMain(() -> {
            if (!finally__3) {
                listener.onProductDetailsResponse(notReady(), new ArrayList<>());
                return;
            }
            List<ProductDetails> details = new ArrayList<>();
            synchronized (TestStore.class) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    ProductDetails listed = TestStore.products.get(product.getProductId());
                    if (listed != null && !details.contains(listed)) {
                        details.add(listed);
                    }
                }
            }
            listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), details);
        });
    }

    /** queryProductDetailsAsync under its R8 name. */
    public void new__3(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params, listener);
    }

    /** Starts a billing flow; the stand-in has no payment sheet, so the flow ends at once. */
    public BillingResult goto__3(Activity activity, this__2 params) {
        if (!finally__3) {
            return notReady();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase;
        synchronized (TestStore.class) {
            purchase = TestStore.nextPurchases.remove(productId);
            if (purchase != null) {
                TestStore.owned.add(purchase);
            }
        }
        onMain(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingClient.BillingResponseCode.USER_CANCELED, "The user canceled."), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingClient.BillingResponseCode.OK, "");
    }
}
