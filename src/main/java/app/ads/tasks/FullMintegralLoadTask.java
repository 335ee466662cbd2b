/*
 * Runs one step picked by action against target. Codes 0 to 2 hand the target to SDK helpers, and
 * any other code starts a Mintegral interstitial load for a FullMintegral.
 */
package app.ads.tasks;

import android.text.TextUtils;

import com.inmobi.media.g6;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mobilefuse.sdk.AdmCacheMonitor;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.telrovik.voice.day.all.platform.full.FullMintegral;
import com.telrovik.voice.day.all.platform.full.NewInterstitialAdListener;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FullMintegralLoadTask implements Runnable {
    public final Object target;

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                g6.c((g6) target);
                break;
            case 1:
                AdmCacheMonitor.OooO0O0((AdmCacheMonitor) target);
                break;
            case 2:
                MraidAdRenderer.OooOO0((MraidAdRenderer) target);
                break;
            default:
                FullMintegral fullMintegral = (FullMintegral) target;
                Intrinsics.checkNotNull(fullMintegral, StringDecoder.decode(-9206604104278L));
                // An empty id returns the request to the loader and creates no Mintegral handler.
                if (TextUtils.isEmpty(fullMintegral.getAdid())) {
                    StringDecoder.decode(-9236668875350L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    fullMintegral.getLoader().loadAd(fullMintegral.getRequest());
                } else {
                    String placementId = fullMintegral.getRequest().placementId;
                    // The handler takes the application context, not the activity itself, and a
                    // null placementId is replaced by a decoded default, so the handler gets a
                    // non-null placement.
                    fullMintegral.mMBInterstitalVideoHandler = new MBNewInterstitialHandler(fullMintegral.getActivity().getApplicationContext(), placementId==null ? StringDecoder.decode(-9356927959638L) : placementId, fullMintegral.getAdid());
                    fullMintegral.mMBInterstitalVideoHandler.setInterstitialVideoListener(new NewInterstitialAdListener(fullMintegral));
                    // startTimeout() runs after the listener is attached and before load(), so its
                    // timer is already running when the request goes out.
                    fullMintegral.startTimeout();
                    MBNewInterstitialHandler handler = fullMintegral.mMBInterstitalVideoHandler;
                    Intrinsics.checkNotNull(handler);
                    handler.load();
                }
                break;
        }
    }

    public FullMintegralLoadTask(Object target, int action) {
        this.action = action;
        this.target = target;

    }
}
