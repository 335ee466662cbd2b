// Stand-in for Play Billing's ConsumeResponseListener: the result and the consumed purchase token.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
