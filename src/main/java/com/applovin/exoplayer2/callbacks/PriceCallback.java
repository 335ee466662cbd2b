/*
 * Acts as a wrapper parse-result consumer, as a billing product-details listener that caches a
 * subscription's display price in shared preferences, or as a result forwarder chosen by kind.
 * Each of the three methods reads target and extra as different types: a pair of lists, a
 * preference key with an optional follow-up action, or a listener with an exception or a string.
 * onSkuDetailsSuccess looks only at the first product and takes the last subscription offer. It
 * stores the formatted price of that offer's first pricing phase with a positive amount, then
 * schedules the action on the UI thread.
 */
package com.applovin.exoplayer2.callbacks;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.google.firebase.messaging.AdSdkTask;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.billing.SkuDetailsSuccessListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceCallback implements p.a, SkuDetailsSuccessListener, NonNullConsumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PriceCallback(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        WrapperParser.OooO0o0((List) target, (List) extra, (ParseResult) value);
    }

    @Override
    public final void onSkuDetailsSuccess(List list) {
        String priceKey = (String) target;
        Action0 action = (Action0) extra;
        BaseBillingActivity.SubscriptionStore store = BaseBillingActivity.subscriptionStore;
        // Throws at once if the key is null, since the key is used below as the preference name.
        Intrinsics.checkNotNullParameter(priceKey, "$priceKey");
        // A null or empty list skips everything, including the follow-up action.
        if (list != null && list.size() > 0) {
            ProductDetails details = (ProductDetails) list.get(0);
            if (details != null) {
                // Stays empty when there is no offer or no paid phase, and an empty value blocks
                // the write below.
                String formattedPrice = "";
                if (details.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(offers);
                    if (offers.size() > 0) {
                        List<ProductDetails.SubscriptionOfferDetails> lastOffers = details.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(lastOffers);
                        List<ProductDetails.SubscriptionOfferDetails> offersForSize = details.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offersForSize);
                        // Only the last offer counts; for offers [A, B, C], only C's pricing
                        // phases are scanned.
                        List<ProductDetails.PricingPhase> pricingPhaseList = lastOffers.get(offersForSize.size() - 1).getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "details.subscriptionOffe\u2026ngPhases.pricingPhaseList");
                        Iterator<ProductDetails.PricingPhase> iterator = pricingPhaseList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            ProductDetails.PricingPhase pricingPhase = iterator.next();
                            // Phases with zero micros, such as a free trial, are passed over; for
                            // phases [0, 4990000], the second phase's formatted price is kept and
                            // the loop stops.
                            if (pricingPhase.getPriceAmountMicros() > 0) {
                                formattedPrice = pricingPhase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhase.formattedPrice");
                                break;
                            }
                        }
                    }
                }
                // A price is written only when one was found, so an earlier cached value under
                // this key stays when none is.
                if (!TextUtils.isEmpty(formattedPrice)) {
                    BaseBillingActivity.SubscriptionStore store2 = BaseBillingActivity.subscriptionStore;
                    store2.getPreferences().edit().putString(priceKey, formattedPrice).apply();
                    store2.getPreferences().edit().putString(priceKey, formattedPrice).commit();
                }
            }
            // Runs whenever the list was non-empty, even if the first product was null or no price
            // was found.
            if (action != null) {
                App.runOnUiThread(new AdSdkTask(action, 10));
            }
        }
    }

    @Override
    public final void invoke(Object result) {
        // Kind 0 treats extra as an Exception; any other kind treats it as a String.
        switch (this.kind) {
            case 0:
                a.Oooo000((b.a) target, (Exception) extra, (b) result);
                return;
            default:
                a.OooO00o((b.a) target, (String) extra, (b) result);
                return;
        }
    }
}
