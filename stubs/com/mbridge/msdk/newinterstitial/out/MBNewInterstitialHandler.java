// Stand-in for Mintegral's interstitial handler
// (com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler): load answers after a short
// delay (fails while MBridgeSDKFactory.failLoads is set); show opens a plain full-screen "Ad"
// page and reports show, clicks, completion and close.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    static Context appContext;

    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this(placementId, unitId);
        appContext = context.getApplicationContext();
    }

    /** The stand-in's page needs a context; the app gives it once, before any show. */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The running app, for a handler built without a context. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        MBridgeSDKFactory.MAIN.postDelayed(() -> {
            if (listener == null) {
                return;
            }
            String unitId = ids.getUnitId();
            if (MBridgeSDKFactory.failLoads || unitId == null || unitId.isEmpty()) {
                listener.onResourceLoadFail(ids, "no ads available");
                return;
            }
            ready = true;
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        }, MBridgeSDKFactory.loadDelayMillis);
    }

    public void show() {
        if (appContext == null) {
            appContext = currentApplication();
        }
        if (!ready || appContext == null) {
            if (listener != null) {
                listener.onShowFail(ids, "ad not ready");
            }
            return;
        }
        ready = false;
        MBInterstitialActivity.open(appContext,
                () -> {
                    if (listener != null) {
                        listener.onAdShow(ids);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClicked(ids);
                    }
                },
                () -> {
                    if (listener != null) {
                        RewardInfo info = new RewardInfo(true, MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN);
                        listener.onVideoComplete(ids);
                        listener.onAdCloseWithNIReward(ids, info);
                        listener.onAdClose(ids, info);
                    }
                });
    }
}
