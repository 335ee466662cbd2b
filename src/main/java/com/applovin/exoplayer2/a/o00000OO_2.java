/*
 * Combines two stored objects with an int tag and exposes them through an Action0, a p.a hook, a
 * billing price callback and a VAST parse consumer. Only accept() reads the tag. The other methods
 * each cast the pair to one fixed combination: fragment and header view, two arguments for
 * a.Ooooo00, or a price key and a follow-up action.
 */
package com.applovin.exoplayer2.a;

import app.ads.tasks.FullAdTask;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.billing.SkuDetailsSuccessListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class o00000OO_2 implements p.a, SkuDetailsSuccessListener, Action0, NonNullConsumer {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o00000OO_2(Object first, Object second, int type) {
        this.OooO00o = type;
        this.OooO0o = first;
        this.OooO0oO = second;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        // The first slot holds the fragment and the second holds the header view to show above its
        // record list.
        ListenFragment fragment = (ListenFragment) this.OooO0o;
        View headerView = (View) this.OooO0oO;
        RecordAdapter recordAdapter = fragment.adapter;
        // Throws NullPointerException if the fragment's adapter has not been created yet.
        Objects.requireNonNull(recordAdapter);
        Intrinsics.checkParameterIsNotNull(headerView, "view");
        // With no header present, the view is added; otherwise the existing first header is
        // replaced (BRVAH's own header row handles both).
        recordAdapter.setHeaderView(headerView);
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.Ooooo00((b.a) this.OooO0o, (ak) this.OooO0oO, (b) listener);
    }

    @Override // com.telrovik.voice.day.all.billing.SkuDetailsSuccessListener
    public final void onSkuDetailsSuccess(List list) {
        String priceKey = (String) this.OooO0o;
        Action0 count = (Action0) this.OooO0oO;
        BaseBillingActivity.SubscriptionStore subscriptionStore = BaseBillingActivity.subscriptionStore;
        Intrinsics.checkNotNullParameter(priceKey, "$priceKey");
        // A null or empty result returns immediately, so the follow-up action is not run in that
        // case.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only the first product is read, and any further entries are ignored.
        ProductDetails productDetails = (ProductDetails) list.get(0);
        if (productDetails != null) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            String str = "";
            // A missing offer counts as zero micros, so a price string is taken only from an offer
            // that reports a positive amount. A free or absent offer leaves the string empty.
            if ((oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getPriceAmountMicros() : 0L) > 0) {
                Intrinsics.checkNotNull(oneTimePurchaseOfferDetails);
                String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                Intrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhase!!.formattedPrice");
                str = formattedPrice;
            }
            // An empty price string is never written, so a previously stored price under this key
            // is kept.
            if (!TextUtils.isEmpty(str)) {
                BaseBillingActivity.SubscriptionStore subscriptionStore2 = BaseBillingActivity.subscriptionStore;
                subscriptionStore2.getPreferences().edit().putString(priceKey, str).apply();
                subscriptionStore2.getPreferences().edit().putString(priceKey, str).commit();
            }
        }
        // The follow-up action runs whenever the list was non-empty, even if no price was stored.
        // It is wrapped in a FullAdTask with mode 6 and posted to the UI thread.
        if (count != null) {
            App.runOnUiThread(new FullAdTask(count, 6));
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object result) {
        // Tag 3 hands the result to the in-line parser. Every other tag hands it to the wrapper
        // parser. Both receive the stored builder and list.
        switch (this.OooO00o) {
            case 3:
                InLineParser.OooO0o((InLine.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) result);
                return;
            default:
                WrapperParser.OooO((Wrapper.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) result);
                return;
        }
    }
}
