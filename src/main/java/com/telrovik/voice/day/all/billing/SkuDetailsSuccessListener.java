/*
 * Single-method callback handed a list of billing ProductDetails objects.
 */
package com.telrovik.voice.day.all.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface SkuDetailsSuccessListener {
    void onSkuDetailsSuccess(List<ProductDetails> list);
}
