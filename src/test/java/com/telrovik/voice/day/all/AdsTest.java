package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinStub;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telrovik.voice.day.all.billing.BillingProcessor;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.banner.BannerVungle;
import com.telrovik.voice.day.all.platform.nativead.NativeAdmob;
import com.telrovik.voice.day.all.platform.open.BaseOpenUtils;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.ui.activity.SplashActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.billing.BillingConstant;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.telrovik.voice.day.all.statistics.api.AdsCallback;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseAdUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;

import app.ads2.AdDispatcher;
import app.codec.LongEncoder;
import app.ads2.AdLoadersManager;
import app.ads2.BaseAdLoader;
import app.network.ServerAddress;
import ads.tracking.AdLoadListener;
import server.StandInServer;
import com.adcolony.sdk.AdColony;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mobilefuse.sdk.MobileFuse;
import com.smaato.sdk.core.SmaatoSdk;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import app.billing.BillingHolder;
import app.billing.BillingListener;
import app.db.manager.DbManager;
import app.prefs.AdPlacementPrefs;

/** The ad jobs from the screens through AdManager and AdDispatcher to the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets real time pass as well (the ad loading dialogs wait on threads), then idles. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
        idle();
    }

    /** Stores an ad config the way ConfigUpdater stores the server's placements. */
    static void config(String... placements) {
        String json = "{" + String.join(",", placements) + "}";
        AdPlacementPrefs.Companion.getInstance().setTokenPref(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
    }

    static String placement(String id, String... sources) {
        return "\"" + id + "\":{\"dayMaxTimes\":99,\"intervalTimes\":0,\"firstTimes\":0,\"ads\":[" + String.join(",", sources) + "]}";
    }

    static String source(int platform, int type, String adid) {
        return "{\"name\":" + platform + ",\"type\":" + type + ",\"adid\":\"" + adid + "\"}";
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity started, which must be of the given class; built and shown. */
    private <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Closes a full-screen ad page as its close button does. */
    private static void close(ActivityController<? extends Activity> page) {
        page.get().finish();
        page.pause().stop().destroy();
        idle();
    }

    @Before
    public void reset() {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putBoolean("key_has_click_record", true);
        SharedPrefs.getInstance().remove("key_pre_show_full_ad_time");
        MobileAds.failAllLoads = false;
        AppLovinStub.failAllLoads = false;
        BillingClient.clearTestPurchases();
    }

    @After
    public void clear() {
        BillingClient.clearTestPurchases();
        AdPlacementPrefs.Companion.getInstance().setTokenPref("");
        MobileAds.failAllLoads = false;
        AppLovinStub.failAllLoads = false;
        SharedPrefs.getInstance().remove("key_app_splash"); // the prefs singleton outlives the test
        SharedPrefs.getInstance().remove("key_has_click_record");
    }

    @Test
    public void bannerOnRecordAndSettingsTabsFallsThroughFailingAdmobToMax() {
        config(placement("normalBanner_mix", source(0, 1, "admob-banner"), source(9, 1, "max-banner")));
        MobileAds.failAllLoads = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecordFragment record = main.recordFragmentRef.get();
        assertNull(find(record.adBanner.container, AdView.class));
        assertNotNull(find(record.adBanner.container, MaxAdView.class));

        MobileAds.failAllLoads = false;
        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        assertNotNull(find(main.settingFragmentRef.get().adConfig.container, AdView.class));
    }

    @Test
    public void nativeAdmobInListHeader() {
        config(placement("normalNative_mix", source(0, 0, "admob-native")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_listen).performClick();
        idle();
        ListenFragment listen = main.listenFragmentRef.get();
        assertTrue(listen.adHelper.nativeUtils instanceof NativeAdmob);
        assertEquals(listen.adHelper.container, listen.adHelper.adView.getParent());
        assertEquals(View.VISIBLE, listen.adHelper.container.getVisibility());
        // shown inside the SDK's ad view, which holds the ad, so its clicks and impressions count
        assertEquals(((NativeAdmob) listen.adHelper.nativeUtils).getNativeAd(), ((NativeAdView) listen.adHelper.adView).getNativeAd());
    }

    @Test
    public void interstitialWhenLeavingPlayScreen() throws Exception {
        config(placement("play_full_mix", source(0, 2, "admob-full")));
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Record record = new Record();
        record.setName("Take");
        record.setLocalPath(app.getCacheDir() + "/Take.wav");
        DbManager.getInstance().daoSession.recordDao.insert(record);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(record.getLocalPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class,
                new Intent(app, PlayActivity.class).putExtra("key_record", record)).setup().get();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        play.closeButton.performClick();
        run(500);
        ActivityController<AdActivity> ad = next(AdActivity.class);
        assertFalse(play.isFinishing());
        close(ad);
        assertTrue(play.isFinishing());
        DbManager.getInstance().daoSession.recordDao.delete(record);
    }

    @Test
    public void newsPageWaitsForItsInterstitial() {
        config(placement("news_more", source(9, 2, "max-full")));
        WInfoActivity page = Robolectric.buildActivity(WInfoActivity.class,
                new Intent(app, WInfoActivity.class).putExtra("url", "http://127.0.0.1:9/news/1")).setup().get();
        idle();
        ActivityController<AppLovinFullscreenActivity> ad = next(AppLovinFullscreenActivity.class);
        assertNull(page.webView);
        close(ad);
        assertNotNull(page.webView); // the page goes on once the ad is closed
    }

    @Test
    public void appOpenAdFromSplashThenMainScreen() {
        config(placement(SplashActivity.OPEN_AD_PLACEMENT, source(0, 6, "admob-open")));
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ActivityController<AdActivity> ad = next(AdActivity.class);
        // the mark's timer does not open the main screen behind the ad
        assertNull(shadowOf(app).getNextStartedActivity());
        close(ad);
        next(MainActivity.class);
    }

    @Test
    public void subscriberSeesNoAds() {
        config(placement("normalBanner_mix", source(0, 1, "admob-banner")),
                placement(SplashActivity.OPEN_AD_PLACEMENT, source(0, 6, "admob-open")));
        BillingClient.setTestPurchase(BillingConstant.getPlan("remove_ad_pro", BillingTimeUnit.yearly).getPrice(), BillingClient.ProductType.SUBS);
        BillingHolder holder = new BillingHolder(); // the purchase refresh of App.onCreate
        holder.setProcessor(new BillingProcessor(app, new BillingListener(holder)));
        idle();
        assertTrue(App.checkProStatus());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(main.recordFragmentRef.get().adBanner.adInfo);
        assertNull(find(main.findViewById(R.id.img_ic_clear), AdView.class));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        next(MainActivity.class);

        BillingClient.clearTestPurchases(); // the subscription ends: the next refresh shuts the gate again
        holder.setProcessor(new BillingProcessor(app, new BillingListener(holder)));
        idle();
        assertFalse(App.checkProStatus());
    }

    @Test
    public void customBannerFromPlatformMessageOpensItsLink() throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DATA);
        try {
            ServerAddress.setBaseUrl(app, server.baseUrl());
            config(placement("normalBanner_mix", source(-1, 1, "stand-in-custom")));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            run(1000);
            View sign = main.recordFragmentRef.get().adBanner.container.findViewById(R.id.ad_container);
            assertNotNull(sign);
            while (shadowOf(app).getNextStartedActivity() != null) { }
            sign.performClick();
            assertEquals(server.baseUrl() + "pro", shadowOf(app).getNextStartedActivity().getDataString());
        } finally {
            server.stop();
        }
    }

    /** Loads one placement through AdDispatcher; returns the source that rendered, or null. */
    private BaseAdLoader dispatch(Activity activity, String placementId, boolean[] dismissed) {
        BaseAdLoader[] rendered = new BaseAdLoader[1];
        AdDispatcher request = new AdDispatcher(activity, placementId);
        request.loader = new AdLoadListener() {
            @Override public void onAdRendered(BaseAdLoader loader, View view) { rendered[0] = loader; }
            @Override public void onAdDismissed() { dismissed[0] = true; }
            @Override public void onAdFailed() { }
            @Override public void onAdClosed() { dismissed[0] = true; }
            @Override public void onAdOpened() { }
            @Override public void onAdLoaded() { }
            @Override public void onAdClicked() { }
        };
        request.loadAds();
        idle();
        return rendered[0];
    }

    private static void failLoads(int platform, boolean fail) {
        switch (platform) {
            case 4: IronSource.failLoads = fail; break;
            case 5: SmaatoSdk.failLoads = fail; break;
            case 6: AdColony.failLoads = fail; break;
            case 10: UnityAds.failLoads = fail; break;
            case 11: MBridgeSDKFactory.failLoads = fail; break;
            case 13: InMobiSdk.failLoads = fail; break;
            case 14: Vungle.failLoads = fail; break;
            default: MobileFuse.failLoads = fail; break;
        }
    }

    /**
     * Each network's forms (those platform/** has a class for) through AdDispatcher: the network's
     * own source renders, a full-screen form shows its page and reports the close, and with the
     * network failing the request falls through to AdMob.
     */
    @Test
    public void everyNetworkRendersItsFormsAndFallsThroughOnFailure() throws Exception {
        int[][] forms = { // platform code, ad types (0 native, 1 banner, 2 full, 4 rewarded, 5 medium, 6 app-open)
                {4, 1, 2, 4}, {5, 0, 1, 2}, {6, 1, 2, 4}, {10, 1, 2}, {11, 0, 1, 2, 6},
                {13, 0, 1, 2, 4}, {14, 1, 2, 4, 5}, {15, 0, 1, 2, 4}};
        RemoteAppConfig.rewardedTimeout = 1000; // the config's rewarded timeout: a silent network is left after it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        java.util.List<String> problems = new java.util.ArrayList<>();
        for (int[] network : forms) {
            for (int i = 1; i < network.length; i++) {
                int type = network[i];
                try {
                String what = "network " + network[0] + " type " + type;
                String id = "net_" + network[0] + "_" + type;
                config(placement(id, source(network[0], type, network[0] == 13 ? "10" + network[0] + type : "unit-" + id), source(0, type, "admob-" + id)));
                boolean[] dismissed = {false};
                BaseAdLoader loader = dispatch(main, id, dismissed);
                assertNotNull(what, loader);
                assertFalse(what + " " + loader, loader.getClass().getName().contains("Admob"));
                if (type == 5) { // a medium slot gets a medium rectangle
                    View creative = ((BannerVungle) loader).getVungleBannerView().getChildAt(0);
                    assertEquals(what, (int) (250 * main.getResources().getDisplayMetrics().density), creative.getLayoutParams().height);
                }
                if (type == 2 || type == 4 || type == 6) {
                    while (shadowOf(app).getNextStartedActivity() != null) { }
                    FrameLayout slot = new FrameLayout(main);
                    if (loader instanceof BaseOpenUtils) ((BaseOpenUtils) loader).setAdLayout(slot);
                    loader.getClass().getMethod("show").invoke(loader);
                    idle();
                    Intent page = shadowOf(app).getNextStartedActivity();
                    if (page != null) {
                        close(Robolectric.buildActivity(Class.forName(page.getComponent().getClassName()).asSubclass(Activity.class), page).setup());
                    } else { // a splash-type ad shown in the slot, closed by its skip button
                        assertNotNull(what + " shows no page", find(slot, Button.class));
                        find(slot, Button.class).performClick();
                    }
                    assertTrue(what + " close not reported", dismissed[0]);
                }
                failLoads(network[0], true);
                try {
                    loader = dispatch(main, id, dismissed);
                } finally {
                    failLoads(network[0], false);
                }
                assertNotNull(what, loader);
                assertTrue(what + " " + loader, loader.getClass().getName().contains("Admob"));
                } catch (Throwable t) { problems.add(t.toString()); }
            }
        }
        RemoteAppConfig.rewardedTimeout = 0;
        assertTrue(problems.toString(), problems.isEmpty());
    }

    /** The statistics module's stack: AdsRequest finds its implementation by the route, AdsLoader loads. */
    @Test
    public void adsRequestLoadsBannerFullAndNativeThroughAdsLoader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Map<String, SenseStatus> senses = new HashMap<>();
        int[] types = {1, 2, 0};
        for (int type : types) {
            SenseStatus sense = new SenseStatus();
            sense.isOpen = 1;
            sense.ads = new ArrayList<>(Arrays.asList(new AdsStatus(9, 100, type, 100, "max-" + type)));
            senses.put("sense_" + type, sense);
        }
        AppConfig.senseConfig = senses;
        // StatManager finds the SDKs by class names that are hidden strings: MAX is marked present.
        StatManager.getInstance().hasMax = true;
        // AdsLoader asks for the connectivity service by a hidden name too: the system answers it.
        ShadowContextImpl system = Shadow.extract(app.getBaseContext());
        system.setSystemService(LongEncoder.encode(-57537553364216L), app.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : types) {
            AdsRequest request = AdsRequest.getImpl(main, "sense_" + type);
            assertNotNull(request);
            BaseAdUtils[] loaded = new BaseAdUtils[1];
            request.setAdsCallback(new AdsCallback() {
                @Override public void onLoadFailed(AdsStatus platform, String failAdsList, String limitList) { }
                @Override public void onAdLoadWithAdid(BaseAdUtils adUtils, View adview, AdsStatus platform, String showAdsList, String adid) { loaded[0] = adUtils; }
                @Override public void onAdClose(BaseAdUtils adUtils, AdsStatus platform, String showAdsList, String adid) { }
                @Override public void onAdShow(AdsStatus platform, String showAdsList, String adid) { }
                @Override public void onAdClicked(AdsStatus platform, String showAdsList, String adid) { }
                @Override public void onCustomFail(String errorMsg) { }
            });
            request.startRequest();
            idle();
            assertNotNull("type " + type, loaded[0]);
            assertEquals("max-" + type, loaded[0].adid);
        }
        StatManager.getInstance().hasMax = false;
        AppConfig.senseConfig = null;
    }
}
