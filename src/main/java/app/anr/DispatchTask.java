/*
 * A Runnable that defers one of four actions, chosen by kind, to whatever thread runs it, with
 * payload cast to the type that action expects. A payload of the wrong type fails with a
 * ClassCastException. Kind 0 releases a latch. Kinds 1 and 2 pass the payload to a static method.
 * Any other kind starts an interstitial load for a FullIronSource, or falls back to its own
 * loader.
 */
package app.anr;

import android.text.TextUtils;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.IronSource;
import com.mobilefuse.sdk.AdRendererContainer;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.full.FullIronSource;
import com.telrovik.voice.day.all.statistics.platform.full.IronSourceListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import app.codec.LongEncoder;

import app.ads4.ImpressionListener;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which deferred callback runs on the payload.
        switch (this.kind) {
            case 0:
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                // Throws if the latch is null, before countDown releases a thread waiting on it.
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                countDownLatch.countDown();
                return;
            case 1:
                AdRendererContainer.OooO00o((AdRendererContainer) this.payload);
                return;
            case 2:
                MobileFuseRewardedAd.OooO00o((MobileFuseRewardedAd) this.payload);
                return;
            default:
                FullIronSource fullIronSource = (FullIronSource) this.payload;
                Objects.requireNonNull(fullIronSource);
                // With no statistics API available, the task does nothing, not even the fallback
                // load.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // Without an ad id or an activity, the SDK path is skipped and the request
                    // goes straight to the fallback loader.
                    if (TextUtils.isEmpty(fullIronSource.adid)) {
                        L.log(LongEncoder.encode(-23676031202552L));
                        fullIronSource.loader.loadads(fullIronSource.request);
                        return;
                    } else if (fullIronSource.activity == null) {
                        fullIronSource.loader.loadads(fullIronSource.request);
                        return;
                    } else {
                        IronSource.setUserId(IronSource.getAdvertiserId(fullIronSource.loader.getContext()));
                        try {
                            if (StatManager.getInstance().getStatisticsApi() != null) {
                                // An init failure is only printed, so listeners are still
                                // registered and the load is still attempted.
                                IronSource.init(fullIronSource.activity, StatManager.getInstance().getStatisticsApi().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        IronSourceListener interstitialListener = new IronSourceListener(fullIronSource);
                        IronSource.setInterstitialListener(interstitialListener);
                        // The impression listener is also stored on the payload, which keeps a
                        // reference to the registered instance.
                        IronSource.addImpressionDataListener(fullIronSource.impressionListener = new ImpressionListener(fullIronSource));
                        StringBuilder sb = new StringBuilder();
                        sb.append(LongEncoder.encode(-23800585254136L));
                        sb.append(IronSource.isInterstitialPlacementCapped(fullIronSource.adid));
                        L.log(sb.toString());
                        if (!IronSource.isInterstitialPlacementCapped(fullIronSource.adid)) {
                            // An ad that is already ready gets the ready callback directly,
                            // because loadInterstitial would not be needed to trigger it.
                            if (IronSource.isInterstitialReady()) {
                                interstitialListener.onInterstitialAdReady();
                                return;
                            } else {
                                IronSource.loadInterstitial();
                                return;
                            }
                        }
                        // A capped placement tears the SDK path down and hands the request to the
                        // fallback loader; errors from that loader are printed, not thrown.
                        fullIronSource.onDestroy();
                        try {
                            fullIronSource.loader.loadads(fullIronSource.request);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
