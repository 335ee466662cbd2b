/*
 * Packs a target object and an integer action into one Runnable, so that ad-related work can be
 * posted and run later. run() switches on action and casts target for that branch. Some branches
 * forward to SDK helpers, one builds and loads an AppLovin MAX native ad for a NativeMax, and one
 * sends a broadcast for an InMobi banner listener. Another runs an Action0, and the rest end a
 * long press on a PlayView or tear down a full-screen ad state. Both fields are final and set once
 * in the constructor, so a task runs the same branch each time it is run.
 */
package app.ads.tasks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.media.c0;
import com.inmobi.media.m1;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.nativead.NativeMax;
import com.telrovik.voice.day.all.platform.nativead.NativeAdListener;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.banner.InMobiEventListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.view.waveView.PlayView;

import ad.skip.AdController;
import ad.skip.AdState;

import app.ad.state.FullAdState;
import codec.StatStringDecoder;
import app.codec.StringDecoder;

import init.Initializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that dispatches on action; each branch casts target to its own type, so a mismatched
 * pair throws ClassCastException. Values above 5 fall to the FullAdState cleanup,
 * except a PlayView with 6 (long press on a marker).
 */
public final class AdActionTask implements Runnable {
    /**
     * Only action 5 checks for a null target itself; actions 3, 4, 6 and above dereference or
     * null-check it and throw on null.
     */
    public final Object target;

    /**
     * Branch selector read by run(); 0 to 5 are distinct cases, while 6 is shared between a
     * PlayView target and the FullAdState cleanup.
     */
    public final int action;

    /**
     * Runs one branch and returns; exceptions are caught only inside the shown try blocks, so any
     * other failure propagates to whatever runs the task.
     */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                c0.c((Initializer) target);
                break;
            case 1:
                m1.c((m1) target);
                break;
            case 2:
                yc testSuite = (yc) target;
                Intrinsics.checkNotNull(testSuite, "this$0");
                ViewGroup viewGroup = testSuite.OooO0OO;
                // The held group's children are cleared first, then the group itself is detached
                // from the activity container; each step is skipped when its view or activity is
                // null.
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                TestSuiteActivity testSuiteActivity = testSuite.OooO00o();
                if (testSuiteActivity != null) {
                    ViewGroup container = testSuiteActivity.getContainer();
                    if (container != null) {
                        container.removeView(testSuite.OooO0OO);
                    }
                }
                // Dropping the reference makes a later run find null and skip both removals.
                testSuite.OooO0OO = null;
                break;
            case 3:
                NativeMax nativeMax = (NativeMax) target;
                Intrinsics.checkNotNull(nativeMax, StringDecoder.decode(-28546841838166L));
                // An empty or null ad id skips AppLovin entirely and hands the same request back
                // to the NativeMax's loader.
                if (TextUtils.isEmpty(nativeMax.getAdid())) {
                    StringDecoder.decode(-28576906609238L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    nativeMax.getLoader().loadAd(nativeMax.getRequest());
                } else {
                    try {
                        // SDK setup failures are printed and ignored, so the loader is still built
                        // and the load still goes ahead.
                        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(nativeMax.getActivity());
                        appLovinSdk.setMediationProvider(StringDecoder.decode(-28679985824342L));
                        AppLovinSdk.initializeSdk(nativeMax.getActivity(), androidx.constraintlayout.core.state.AppLovinSdkInitListener.OooO0o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new loader replaces any earlier one on the NativeMax each run; the revenue
                    // and native listeners are attached before loadAd so its callbacks reach them.
                    nativeMax.maxAdLoader = new MaxNativeAdLoader(nativeMax.getAdid(), nativeMax.getActivity());
                    nativeMax.maxAdLoader.setRevenueListener(new app.ads.listeners.ActivityRunnable(nativeMax));
                    NativeAdListener listener = new NativeAdListener(nativeMax);
                    Intrinsics.checkNotNull(nativeMax.maxAdLoader);
                    nativeMax.maxAdLoader.setNativeAdListener(listener);
                    // Any show count other than 1 or 2 takes the list layout, as in NativeAdmob.
                    int layoutResId = 0;
                    switch (nativeMax.getRequest().showCount) {
                        case 0:
                        default:
                            layoutResId = R.layout.admob_native_list;
                            break;
                        case 1:
                            layoutResId = R.layout.nativext_layout_media_top;
                            break;
                        case 2:
                            layoutResId =  R.layout.nativext_banner;
                            break;
                    }
                    // The binder maps the SDK's title, body, advertiser, icon, media, options and
                    // call-to-action slots to the same view ids, whichever of the three layouts
                    // was picked.
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutResId)
                            .setTitleTextViewId(R.id.ad_headline)
                            .setBodyTextViewId(R.id.ad_body)
                            .setAdvertiserTextViewId(R.id.ad_store)
                            .setIconImageViewId(R.id.ad_icon)
                            .setMediaContentViewGroupId(R.id.ad_media)
                            .setOptionsContentViewGroupId(R.id.ad_choices_container)
                            .setCallToActionButtonId(R.id.ad_call_to_action)
                            .build();
                    MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, nativeMax.getActivity());
                    try {
                        // Placement is set only for a non-empty page name; a load that throws is
                        // reported to the same listener as a load failure with a null error, so
                        // the normal failure path runs.
                        if (!TextUtils.isEmpty(nativeMax.getPage())) {
                            nativeMax.maxAdLoader.setPlacement(nativeMax.getPage());
                        }
                        nativeMax.maxAdLoader.loadAd(nativeAdView);
                    } catch (Exception e) {
                        listener.onNativeAdLoadFailed(nativeMax.getAdid(), null);
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                InMobiEventListener bannerCallBackListener = (InMobiEventListener) target;
                // Table 1 is tested before table 3 against the owner's senseName, and at most one
                // decoded action is broadcast through the loader's context; a name matching
                // neither sends nothing.
                if (TableName.checkTable(bannerCallBackListener.owner.senseName, 1)) {
                    String log = StatStringDecoder.decode(-45902486959352L);
                    bannerCallBackListener.owner.loader.getContext().sendBroadcast(new Intent(log));
                } else if (TableName.checkTable(bannerCallBackListener.owner.senseName, 3)) {
                    String log = StatStringDecoder.decode(-45949731599608L);
                    bannerCallBackListener.owner.loader.getContext().sendBroadcast(new Intent(log));
                }
                break;
            case 5:
                // An exception from call() is printed rather than thrown, so a failing callback
                // does not escape into whatever runs this task.
                Action0 action = (Action0) target;
                if (action != null) {
                    try {
                        action.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 6:
                // A marker on the play screen's wave view was held down: the listener gets the
                // label with the long-press flag, and the press ends.
                if (target instanceof PlayView) {
                    PlayView playView = (PlayView) target;
                    // The checks skip the report when there is no listener or labels, or when
                    // selectedIndex is outside the list; selectedIndex is reset to -1 even when
                    // nothing is reported.
                    if (playView.labelListener != null && playView.labels != null
                            && playView.selectedIndex >= 0 && playView.selectedIndex < playView.labels.size()) {
                        playView.labelListener.call(true, -1, playView.labels.get(playView.selectedIndex));
                    }
                    playView.selectedIndex = -1;
                    break;
                }
                // Any other target is a FullAdState, as below.
            default:
                // Cleanup order is dismiss and drop the dialog, stop a live load thread, then run
                // the callback. A thread that has already finished keeps its reference; only a
                // live one is interrupted and cleared.
                FullAdState fullAdState = (FullAdState) target;
                if (fullAdState.loadingDialog != null) {
                    fullAdState.loadingDialog.dismissSafely();
                    fullAdState.loadingDialog = null;
                }
                if (fullAdState.loadThread != null && fullAdState.loadThread.isAlive()) {
                    fullAdState.loadThread.interrupt();
                    fullAdState.loadThread = null;
                }
                if (fullAdState.callback != null) fullAdState.callback.call();
                break;
        }
    }

    /**
     * Stores both values without checking them, so a mismatched pair only fails once run() is
     * called.
     */
    public AdActionTask(Object target, int action) {
        this.action = action;
        this.target = target;

    }
}
