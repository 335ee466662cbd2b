/*
 * Single-method callback handed two non-null lists, one of Purchase objects and one of strings.
 */
package com.telrovik.voice.day.all.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseSuccessListener {
    void onPurchaseSuccess(@NonNull List<Purchase> list, @NonNull List<String> list2);
}
