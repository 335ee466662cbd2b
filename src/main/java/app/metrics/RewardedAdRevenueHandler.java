/*
 * One adapter serves four unrelated callbacks, and each casts the shared target to a different
 * type. An ad revenue event on a rewarded MAX ad is forwarded to a revenue tracker and a stat
 * report. A billing callback refreshes a subscribe dialog's yearly price, and a supplier call
 * pulls a value from a banner loader. An instance only works for the callback that matches its
 * target; calling any other method throws ClassCastException.
 */
package app.metrics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.rewarded.RewardedMax;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.more.news.adapter.NewsAdapter;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeBillingDialog;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.LinkedHashMap;

import app.ads2.BaseAdLoader;

import ad.skip.AdController;
import ad.skip.AdState;

import ads.tracking.AdRevenueTracker;

import app.ads3.StatReporter;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdRevenueHandler implements MaxAdRevenueListener,
        NewsAdapter.NewsAdapterListener, Action0, NullableSupplier {
    public final Object target;

    public RewardedAdRevenueHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        BaseAdLoader rewarded = (RewardedMax) this.target;
        LinkedHashMap map= RewardedMax.cache;
        // Fails fast with a decoded message if the target is null, before any reporting happens.
        Intrinsics.checkNotNull(rewarded, StringDecoder.decode(-86816663142998L));
        AdController adController = AdState.Companion.getInstance().adController;
        double revenue = ad.getRevenue();
        StringDecoder.decode(-86846727914070L);
        // The raw ad goes to the revenue tracker first. The stat event below then repeats the
        // revenue as text, with the platform name and ad network joined by a hyphen.
        AdRevenueTracker.reportAdRevenue(ad);
        StatReporter.reportEvent(rewarded.getActivity(),
                rewarded.getPage(),
                StringDecoder.decode(-86936922227286L),
                PlatformName.getName(rewarded.getAdsStatus().name) + "-" + ad.getNetworkName(),
                PlatformType.getName(rewarded.getAdsStatus().type),
                rewarded.getAdid(), String.valueOf(revenue)
        );
    }

    @Override
    public void call() {
        SubscribeBillingDialog dialog=(SubscribeBillingDialog) this.target;
        String sourcePage=SubscribeBillingDialog.sourcePage;
        // The price label is only rewritten while the dialog is on screen; the yearly price is the
        // activity's cached price for the dialog's sku.
        if (dialog.isShowing()) {
            dialog.priceText.setText(
                    String.format(dialog.activity.getString(R.string.sub_dialog_yearly_price),
                            dialog.activity.getCachedPrice(
                                    dialog.params.sku,
                                    BillingTimeUnit.yearly))
            );
        }
    }

    @Override
    public Object get() {
        BannerViewLoader bannerViewLoader=(BannerViewLoader) this.target;
        // Delegates entirely to the banner loader's static accessor for this loader.
        return BannerViewLoader.OooOO0o(bannerViewLoader);
    }
}
