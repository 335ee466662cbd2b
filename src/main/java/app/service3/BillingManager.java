/*
 * Uses one shared billing activity instance to fetch a subscription's display price, start billing
 * setup and launch a subscription purchase. Each method wraps the caller's MiddleAction0 success
 * and failure actions in the callback types that initBilling takes. fetchPrice and subscribe call
 * initBilling only while billingReady is false, but purchaseSubscription calls it for any Activity
 * context. The shared DefaultBillingActivity holds the billing processor and the purchase state
 * across calls. subscribe also appends each new product id to a comma-separated preference and
 * passes account and profile ids built from the device id.
 */
package app.service3;

import callback.CallbackAdapter;

import app.festival2.AppInfoUtils;
import app.manager.Tracker;
import app.stats5.EventReporter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.o000000_2;
import com.github.dranorix.activity.SwitchCallbackDispatcher;
import com.github.dranorix.activity.SwitchPredicateDispatcher;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.billing.BillingProcessor;
import com.telrovik.voice.day.all.billing.SkuDetailsSuccessListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.billing.BillingState;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ads3.AesCrypto;

public final class BillingManager implements Tracker {
    /**
     * Every method reads and writes this one instance, so its billingReady flag and
     * billingProcessor carry over from one call to the next.
     */
    public DefaultBillingActivity billingActivity = new DefaultBillingActivity();

    /** Reports a billing-related event (e.g. a promotion page closed because the user is subscribed). */
    public static void logEvent(String event) {
        EventReporter.reportEvent(event);
    }

    /**
     * Receives the listing details that fetchPrice requests and reduces them to one price string
     * for the caller's action.
     */
    public static final class PriceListener implements SkuDetailsSuccessListener {

        public final MiddleAction1 callback;

        @Override
        public final void onSkuDetailsSuccess(List<ProductDetails> list) {
            // A null or empty list, or a null first element, skips the callback entirely, so
            // callers cannot count on it firing.
            if (list != null && list.size() > 0) {
                ProductDetails productDetails = list.get(0);
                String price = "";
                if (productDetails != null) {
                    // first paid pricing phase of the first offer
                    Iterator it = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
                        // Micros are millionths of the currency unit. A free trial phase with 0
                        // micros is therefore skipped, and a later phase of 4990000 micros
                        // supplies its formatted price.
                        if (pricingPhase.getPriceAmountMicros() > 0) {
                            price = pricingPhase.getFormattedPrice();
                            break;
                        }
                    }
                    // This fires even when no phase was paid, and then it hands over the unchanged
                    // initial price.
                    this.callback.call(price);
                }
            }
        }

        public PriceListener(MiddleAction1 action) {
            this.callback = action;
        }
    }

    /**
     * It has layout id 0 and builds no views. Here it serves as the holder of billing state and as
     * the entry point to initBilling.
     */
    public static final class DefaultBillingActivity extends BaseBillingActivity {
        @Override
        public final int getLayoutId() {
            return 0;
        }

        @Override
        public final void initView() {
        }
    }

    /**
     * Requests subscription listing details for productId and hands the first paid formatted price
     * to action. onSuccess and onFailure serve only the billing setup.
     */
    public final void fetchPrice(Activity activity, String productId, @NonNull MiddleAction1<String> action, String pageName, String lastActivityName, MiddleAction0 onSuccess, MiddleAction0 onFailure) {
        BaseBillingActivity baseBillingActivity = this.billingActivity;
        PriceListener priceListener = new PriceListener(action);
        // The requireNonNull checks make a null onSuccess or onFailure throw before any setup or
        // lookup starts.
        Objects.requireNonNull(onSuccess);
        com.applovin.exoplayer2.i.MiddleActionAdapter successCallback = new com.applovin.exoplayer2.i.MiddleActionAdapter(onSuccess, 4);
        Objects.requireNonNull(onFailure);
        com.applovin.exoplayer2.i.OooO0O0_2 failureCallback = new com.applovin.exoplayer2.i.OooO0O0_2(onFailure, 6);
        Objects.requireNonNull(baseBillingActivity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!TextUtils.isEmpty(productId)) {
            // The lookup runs straight after setup and does not wait for either setup callback.
            if (!baseBillingActivity.billingReady) {
                baseBillingActivity.initBilling(pageName, lastActivityName, activity, successCallback, failureCallback);
            }
            // If setup has not yet created billingProcessor, checkNotNull throws here and the
            // catch only prints the trace, so action is never called.
            try {
                BillingProcessor billingProcessor = baseBillingActivity.billingProcessor;
                Intrinsics.checkNotNull(billingProcessor);
                billingProcessor.getSubscriptionListingDetails(productId, priceListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts billing setup with the given callbacks and does nothing else. Unlike fetchPrice and
     * subscribe, it does not check billingReady first, and a context that is not an Activity makes
     * it do nothing.
     */
    public final void purchaseSubscription(String pageName, String lastActivityName, Context context, MiddleAction0 onSuccess, MiddleAction0 onFailure) {
        if (context instanceof Activity) {
            BaseBillingActivity baseBillingActivity = this.billingActivity;
            Activity activity = (Activity) context;
            Objects.requireNonNull(onSuccess);
            CallbackAdapter successCallback = new CallbackAdapter(onSuccess, 2);
            Objects.requireNonNull(onFailure);
            o000000_2 failureCallback = new o000000_2(onFailure, 4);
            baseBillingActivity.initBilling(pageName, lastActivityName, activity, successCallback, failureCallback);
        }
    }

    /**
     * When billing is not ready, it starts setup, shows a wait toast and returns without
     * subscribing, so the caller must call again once setup is done. When billing is ready and
     * productId is non-empty, it records the id, marks the state as CLICK and launches the
     * subscription flow.
     */
    public final void subscribe(Activity activity, String productId, String pageName, String lastActivityName, MiddleAction0 onSuccess, MiddleAction0 onFailure) {
        BaseBillingActivity baseBillingActivity = this.billingActivity;
        if (!baseBillingActivity.billingReady) {
            Action0 readyAction = onSuccess::call;
            Objects.requireNonNull(onFailure);
            baseBillingActivity.initBilling(pageName, lastActivityName, activity, readyAction, new SwitchCallbackDispatcher(onFailure, 6));
            Toast.makeText(activity, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
            return;
        }
        Objects.requireNonNull(onSuccess);
        SwitchPredicateDispatcher successCallback = new SwitchPredicateDispatcher(onSuccess, 2);
        Objects.requireNonNull(onFailure);
        androidx.core.view.inputmethod.OooO00o_2 failureCallback = new androidx.core.view.inputmethod.OooO00o_2(onFailure, 4);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null or empty productId skips both the saving and the purchase.
        if (!TextUtils.isEmpty(productId)) {
            // remember every product id subscribed from the web, comma separated
            SharedPrefs prefs = SharedPrefs.getInstance();
            String savedIds = prefs.getString("key_web_subscribe_id", "");
            if (TextUtils.isEmpty(savedIds)) {
                SharedPrefs prefs2 = SharedPrefs.getInstance();
                Intrinsics.checkNotNull(productId);
                prefs2.putString("key_web_subscribe_id", productId);
            } else {
                Boolean contained = savedIds != null ? Boolean.valueOf(StringUtils.contains(savedIds, productId, false)) : null;
                Intrinsics.checkNotNull(contained);
                // Only an id that is not already found in the saved string gets appended.
                if (!contained.booleanValue()) {
                    List<String> split = new Regex(",").split(savedIds, 0);
                    // drop trailing empty entries
                    List trimmed = EmptyList.INSTANCE;
                    // Kotlin's split keeps trailing empties, so "a,b," gives [a, b, ""]. Scanning
                    // back from the end cuts this to [a, b], so adding c stores "a,b,c". If every
                    // entry is empty, as with ",", trimmed stays empty and only the new id is
                    // stored.
                    if (!split.isEmpty()) {
                        ListIterator<String> iterator = split.listIterator(split.size());
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().length() != 0) {
                                trimmed = CollectionsKt.take(split, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // EmptyList cannot be added to, so the entries are copied before the new id is
                    // appended.
                    ArrayList arrayList = new ArrayList(trimmed);
                    arrayList.add(productId);
                    StringBuilder sb = new StringBuilder();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        sb.append((String) arrayList.get(i));
                    }
                    SharedPrefs.getInstance().putString("key_web_subscribe_id", sb.toString());
                }
            }
            if (!baseBillingActivity.billingReady) {
                baseBillingActivity.initBilling(pageName, lastActivityName, activity, successCallback, failureCallback);
                return;
            }
            Intrinsics.checkNotNull(productId);
            baseBillingActivity.productId = productId;
            baseBillingActivity.billingState = BillingState.CLICK;
            // account and profile ids derived from the device id, capped at 64 chars
            String deviceId = AppInfoUtils.getOrCreateDeviceId(App.getAppContext());
            String accountId = "";
            String profileId;
            // With no device id, or with the "IDInfoNull" marker value, both ids are passed as
            // empty strings.
            if (deviceId != null && !Intrinsics.areEqual("IDInfoNull", deviceId)) {
                String uuid = AesCrypto.encrypt(deviceId);
                // The profile id encrypts "profileId" joined to the full encrypted device id. Only
                // afterwards is that device value truncated for the account id.
                String encodedProfileId = AesCrypto.encrypt("profileId" + uuid);
                Intrinsics.checkNotNullExpressionValue(encodedProfileId, "encode(\"profileId$uuid\")");
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                // Math.min keeps substring in range for short values: a 44-char value is kept
                // whole, while a 90-char value is cut to its first 64 chars.
                accountId = uuid.substring(0, Math.min(64, uuid.length()));
                Intrinsics.checkNotNullExpressionValue(accountId, "this as java.lang.String…ing(startIndex, endIndex)");
                profileId = encodedProfileId.substring(0, Math.min(64, encodedProfileId.length()));
                Intrinsics.checkNotNullExpressionValue(profileId, "this as java.lang.String…ing(startIndex, endIndex)");
            } else {
                profileId = "";
            }
            // This is a static field, so the calling activity's class name is visible to every
            // billing activity.
            BaseBillingActivity.lastActivityName = activity.getClass().getName();
            BillingProcessor billingProcessor = baseBillingActivity.billingProcessor;
            Intrinsics.checkNotNull(billingProcessor);
            billingProcessor.subscribe(activity, productId, accountId, profileId);
        }
    }
}
