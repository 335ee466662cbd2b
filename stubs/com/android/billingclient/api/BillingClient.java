// Stand-in for Play Billing's BillingClient (com.android.billingclient.api). It connects at once,
// lists the products of its data file (see ProductCatalog) and answers as a store where the user has
// bought nothing: queries find no purchases, a purchase flow ends with USER_CANCELED, acknowledging
// or consuming an unknown purchase answers ITEM_NOT_OWNED. Only a test's own call,
// BillingClient.setTestPurchase(...), puts a purchase in the store; clearTestPurchases() empties it.
// Answers come back on the main looper, as from the real service.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    /** The purchases a test has put in the store (the user's account, shared by every client). */
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static int testPurchaseCount;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // ---- test hooks: nothing in the app calls these ----

    /**
     * For tests only: the user now owns productId (type ProductType.SUBS or INAPP), not yet
     * acknowledged. Queries list it, and a purchase flow for it completes with it.
     */
    public static Purchase setTestPurchase(String productId, String productType) {
        synchronized (testPurchases) {
            testPurchaseCount++;
            Purchase purchase = new Purchase(productId, productType, "test-token-" + testPurchaseCount,
                    "GPA.TEST-" + testPurchaseCount, System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED);
            testPurchases.add(purchase);
            return purchase;
        }
    }

    /** For tests only: the user owns nothing again. */
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    // ---- the client ----

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (state == CONNECTED) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        state = CONNECTING;
        post(() -> {
            if (state != CONNECTING) {
                return;
            }
            state = CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = ProductCatalog.get().find(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        if (ProductCatalog.get().find(details.getProductId(), details.getProductType()) == null) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
        }
        final Purchase bought = findOwned(details.getProductId(), details.getProductType());
        post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (bought != null) {
                List<Purchase> list = new ArrayList<>();
                list.add(bought);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> owned = ownedOfType(params.getProductType());
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, final PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onPurchaseHistoryResponse(disconnected(), null));
            return;
        }
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : ownedOfType(params.getProductType())) {
            records.add(new PurchaseHistoryRecord(purchase));
        }
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        final Purchase purchase = findByToken(params.getPurchaseToken());
        if (purchase != null) {
            purchase.setAcknowledged();
        }
        post(() -> listener.onAcknowledgePurchaseResponse(purchase != null
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onConsumeResponse(disconnected(), params.getPurchaseToken()));
            return;
        }
        final Purchase purchase = findByToken(params.getPurchaseToken());
        if (purchase != null) {
            synchronized (testPurchases) {
                testPurchases.remove(purchase);
            }
        }
        post(() -> listener.onConsumeResponse(purchase != null
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."), params.getPurchaseToken()));
    }

    // ---- helpers ----

    private static Purchase findOwned(String productId, String type) {
        synchronized (testPurchases) {
            for (Purchase p : testPurchases) {
                if (p.getProducts().contains(productId) && p.getProductType().equals(type)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static Purchase findByToken(String token) {
        synchronized (testPurchases) {
            for (Purchase p : testPurchases) {
                if (p.getPurchaseToken().equals(token)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static List<Purchase> ownedOfType(String type) {
        List<Purchase> list = new ArrayList<>();
        synchronized (testPurchases) {
            for (Purchase p : testPurchases) {
                if (p.getProductType().equals(type)) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
    }

    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
