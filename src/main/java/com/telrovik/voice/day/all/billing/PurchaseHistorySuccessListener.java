/*
 * Single-method callback handed a list of PurchaseHistoryRecord objects; implementations must cope
 * with a null list.
 */
package com.telrovik.voice.day.all.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistorySuccessListener {
    void onPurchaseHistorySuccess(@Nullable List<PurchaseHistoryRecord> list);
}
