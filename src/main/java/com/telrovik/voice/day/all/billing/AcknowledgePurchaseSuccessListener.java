/*
 * Single-method callback handed a billing library Purchase together with a BillingResult declared
 * non-null.
 */
package com.telrovik.voice.day.all.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface AcknowledgePurchaseSuccessListener {
    void onAcknowledgePurchaseSuccess(Purchase purchase, @NonNull BillingResult billingResult);
}
