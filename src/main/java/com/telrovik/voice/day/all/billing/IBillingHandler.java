/*
 * Callback contract through which billing code reports its connection state, errors as an int code
 * plus Throwable, and purchases delivered as a non-null list.
 */
package com.telrovik.voice.day.all.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface IBillingHandler {
  void onBillingDisconnected();

  void onBillingError(int errorCode, Throwable error);

  void onBillingInitialized();

  void onProductPurchased(@NonNull List<Purchase> purchases);

  void onPurchaseHistoryRestored();
}
