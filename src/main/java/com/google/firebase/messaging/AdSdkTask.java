package com.google.firebase.messaging;

import androidx.constraintlayout.core.state.AppLovinSdkInitListener;
import app.ads2.BaseAdLoader;
import ad.skip.AdController;
import ad.skip.AdState;
import kotlin.jvm.internal.Intrinsics;
import app.codec.LongEncoder;
import app.codec.StringDecoder;
import app.ad.state.FullAdState;
import app.tasks2.ClickAction;
import app.service3.AdSettings;
import app.waveform.WaveformLoader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.common.util.PlatformVersion;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.a_2;
import com.inmobi.media.je;
import com.inmobi.media.s7;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.SdkInitListener;
import com.telrovik.voice.day.all.platform.banner.BannerMax;
import com.telrovik.voice.day.all.platform.banner.BannerMax.MaxBannerListener;
import com.telrovik.voice.day.all.platform.full.FullUnity;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMintegralListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

/**
 * Every branch casts OooO0o to the type its task expects, so the object passed in must match the
 * type code, or run throws ClassCastException.
 */
public final class AdSdkTask implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;

    /**
     * The int selects the task run performs, and obj is the argument that task acts on. Neither is
     * checked here.
     */
    public AdSdkTask(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0o = obj;
    }

    // Runs one of several merged tasks, chosen by OooO00o, on the object in OooO0o.
    @Override
    public final void run() {
        int i = this.OooO00o;
        if (i == 0) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((Object) this.OooO0o);
            o0Oo0oo_2.OooO0O0(firebaseMessaging.OooO0Oo);
            Context context = firebaseMessaging.OooO0Oo;
            o00Oo0_2 tokenStore = firebaseMessaging.OooO0o0;
            boolean isProxyRetained = firebaseMessaging.OooO0oo();
            if (PlatformVersion.isAtLeastQ()) {
                SharedPreferences preferences = MessagingPreferences.OooO00o(context);
                // The value is 1 only when a stored "proxy_retention" flag exists and equals the
                // current setting. A missing key counts as a mismatch.
                int i2 = ((!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != isProxyRetained) ? 0 : 1);
                if (i2 == 0) {
                    // The setting is pushed only when the stored flag is missing or differs. The
                    // success listener runs inline on the completing thread.
                    tokenStore.OooO0OO.setRetainProxiedNotifications(isProxyRetained).addOnSuccessListener(Runnable::run, new ProxyRetentionSuccessListener(context, isProxyRetained));
                }
            }
            // Proxied notification data is fetched whenever retention is on, even when the
            // retention flag was already up to date.
            if (firebaseMessaging.OooO0oo()) {
                firebaseMessaging.OooO0o0.OooO0OO.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.OooO0oo, new com.applovin.exoplayer2.a.o00000_2(firebaseMessaging));
            }
        } else if (i == 1) {
            InMobiAudio.a((InMobiAudio) ((Object) this.OooO0o));
        } else if (i == 2) {
            a_2.b((a_2) ((Object) this.OooO0o));
        } else if (i == 3) {
            je.a((je) ((Object) this.OooO0o));
        } else if (i == 4) {
            s7.a((s7) ((Object) this.OooO0o));
        } else if (i == 5) {
            MobileFuse.OooO00o((SdkInitListener) ((Object) this.OooO0o));
        } else if (i == 6) {
            BannerMax bannerMax = (BannerMax) ((Object) this.OooO0o);
            Intrinsics.checkNotNullParameter(bannerMax, StringDecoder.decode(-96390145245782L));
            // With an empty ad id the banner is skipped and the loader is asked to load the next
            // request instead.
            if (TextUtils.isEmpty(bannerMax.getAdid())) {
                StringDecoder.decode(-96420210016854L);
                AdController adController = AdState.companion.getInstance().adController;
                bannerMax.getLoader().loadAd(bannerMax.getRequest());
                return;
            }
            try {
                AppLovinSdk.getInstance(bannerMax.getActivity()).setMediationProvider(StringDecoder.decode(-96523289231958L));
                // A failure to initialise the SDK is only printed. Banner creation still goes
                // ahead.
                AppLovinSdk.initializeSdk(bannerMax.getActivity(), AppLovinSdkInitListener.OooO0o);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MaxBannerListener maxBannerListener = new MaxBannerListener(bannerMax);
            // A banner is a standard banner when isBanner is true, otherwise a medium rectangle.
            bannerMax.maxBanner = new MaxAdView(bannerMax.getAdid(), bannerMax.isBanner() ? MaxAdFormat.BANNER : MaxAdFormat.MREC, bannerMax.getActivity());
            bannerMax.maxBanner.setRevenueListener(new com.applovin.exoplayer2.a.o00000O0_2(bannerMax));
            Intrinsics.checkNotNull(bannerMax.maxBanner);
            bannerMax.maxBanner.setListener(maxBannerListener);
            // A banner fills the parent width (-1 is MATCH_PARENT) at 50dp high, while a rectangle
            // is fixed at 320x250dp.
            int dpToPx = bannerMax.isBanner() ? -1 : AppLovinSdkUtils.dpToPx(bannerMax.getActivity(), 320);
            int dpToPx2 = bannerMax.isBanner() ? AppLovinSdkUtils.dpToPx(bannerMax.getActivity(), 50) : AppLovinSdkUtils.dpToPx(bannerMax.getActivity(), 250);
            Intrinsics.checkNotNull(bannerMax.maxBanner);
            bannerMax.maxBanner.setLayoutParams(new LinearLayout.LayoutParams(dpToPx, dpToPx2));
            try {
                // The placement is set only for a non-empty page name.
                if (!TextUtils.isEmpty(bannerMax.getPage())) {
                    Intrinsics.checkNotNull(bannerMax.maxBanner);
                    bannerMax.maxBanner.setPlacement(bannerMax.getPage());
                }
                Intrinsics.checkNotNull(bannerMax.maxBanner);
                bannerMax.maxBanner.loadAd();
            } catch (Exception e2) {
                // A throw from setPlacement or loadAd is reported as a load failure with a null
                // error, so the listener's failure path still runs.
                maxBannerListener.onAdLoadFailed(bannerMax.getAdid(), null);
                e2.printStackTrace();
            }
        } else if (i == 7) {
            FullUnity fullUnity = (FullUnity) ((Object) this.OooO0o);
            Intrinsics.checkNotNullParameter(fullUnity, StringDecoder.decode(-13042009899606L));
            // Both an empty ad id and a missing ad controller fall through to loading the next
            // request.
            if (TextUtils.isEmpty(fullUnity.getAdid())) {
                StringDecoder.decode(-13072074670678L);
                AdController adController2 = AdState.companion.getInstance().adController;
                fullUnity.getLoader().loadAd(fullUnity.getRequest());
            } else if (AdState.companion.getInstance().adController == null) {
                StringDecoder.decode(-13175153885782L);
                AdController adController3 = AdState.companion.getInstance().adController;
                fullUnity.getLoader().loadAd(fullUnity.getRequest());
            } else {
                Context applicationContext = fullUnity.getActivity().getApplicationContext();
                Intrinsics.checkNotNull(AdState.companion.getInstance().adController);
                // The ad controller is cast to AdSettings to read the test-mode flag, so the
                // controller must implement AdSettings here.
                UnityAds.initialize(applicationContext, "YOUR_UNITY_GAME_ID", ((AdSettings) AdState.companion.getInstance().adController).isTestAdEnabled(), new FullUnity.InitListener(fullUnity));
            }
        } else if (i == 8) {
            NativeMintegralListener nativeMintegralListener = (NativeMintegralListener) ((Object) this.OooO0o);
            // Table kinds 1 and 3 each send their own broadcast. Any other kind sends nothing.
            if (TableName.checkTable(nativeMintegralListener.nativeMintegral.senseName, 1)) {
                nativeMintegralListener.nativeMintegral.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-34099916829944L)));
            } else if (TableName.checkTable(nativeMintegralListener.nativeMintegral.senseName, 3)) {
                nativeMintegralListener.nativeMintegral.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-34147161470200L)));
            }
        } else if (i == 9) {
            PlayActivity playActivity = (PlayActivity) ((Object) this.OooO0o);
            int i3 = PlayActivity.DEFAULT_FLAG;
            Objects.requireNonNull(playActivity);
            try {
                // Any failure while starting the waveform stream is only printed, so the screen
                // stays without a waveform.
                WaveformLoader.streamWaveform(playActivity.currentRecord.getLocalPath(), new com.applovin.exoplayer2.e.b.PlayScreenCallbacks(playActivity), new ClickAction(playActivity, 1));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else if (i == 10) {
            Action0 action0 = (Action0) ((Object) this.OooO0o);
            BaseBillingActivity.SubscriptionStore subscriptionStore = BaseBillingActivity.subscriptionStore;
            action0.call();
        } else if (i != 11) {
            // Every code above 10 other than 11 lands in this branch, not just one value.
            VastElementView.OooO0O0((VastElementView) ((Object) this.OooO0o));
        } else {
            FullAdState fullAdState = (FullAdState) ((Object) this.OooO0o);
            BaseAdLoader baseAdLoader = fullAdState.fullUtils;
            // When the loader is missing or destroyed, the callback runs instead of showing the
            // ad. It is skipped if it is null.
            if (baseAdLoader == null || baseAdLoader.isDestroy()) {
                Action0 action02 = fullAdState.callback;
                if (action02 != null) {
                    action02.call();
                }
            } else {
                fullAdState.fullUtils.show();
            }
            // The loading dialog and the load thread are cleaned up on both paths, after the show
            // or the callback.
            FullAdLoadingDialog fullAdLoading2 = fullAdState.loadingDialog;
            if (fullAdLoading2 != null) {
                fullAdLoading2.dismissSafely();
                fullAdState.loadingDialog = null;
            }
            Thread thread = fullAdState.loadThread;
            // A thread that has already finished is left referenced. Only a live thread is
            // interrupted and cleared.
            if (thread != null && thread.isAlive()) {
                fullAdState.loadThread.interrupt();
                fullAdState.loadThread = null;
            }
        }
    }
}
