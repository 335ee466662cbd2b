/*
 * Single-method callback handed a billing Purchase and one string.
 */
package com.telrovik.voice.day.all.billing;

import com.android.billingclient.api.Purchase;

public interface ConsumeSuccessListener {
    void onConsumeResponse(Purchase purchase, String str);
}
