// Stand-in for Play Billing's PurchaseHistoryRecord: one past purchase of the user.
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final List<String> products;
    private final String purchaseToken;
    private final long purchaseTime;

    PurchaseHistoryRecord(Purchase purchase) {
        this.products = purchase.getProducts();
        this.purchaseToken = purchase.getPurchaseToken();
        this.purchaseTime = purchase.getPurchaseTime();
    }

    public List<String> getSkus() {
        return products;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
