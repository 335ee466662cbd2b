// Stand-in for Play Billing's Purchase: a product the user owns. The stand-in makes one only when a
// test calls BillingClient.setTestPurchase(...); nothing else creates purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final int purchaseState;
    private boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken, String orderId, long purchaseTime, int purchaseState) {
        List<String> list = new ArrayList<>();
        list.add(productId);
        this.products = Collections.unmodifiableList(list);
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
    }

    /** The product ids bought in this purchase. */
    public List<String> getSkus() {
        return products;
    }

    public List<String> getProducts() {
        return products;
    }

    String getProductType() {
        return productType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void setAcknowledged() {
        acknowledged = true;
    }

    @Override
    public String toString() {
        return "Purchase{products=" + products + ", orderId=" + orderId + ", state=" + purchaseState
                + ", acknowledged=" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
