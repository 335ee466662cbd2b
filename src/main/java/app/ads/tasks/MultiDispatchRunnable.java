/*
 * Packages deferred ad and UI steps as Runnables, with the selector picking one of nine actions
 * for the captured target. Cases 0 to 3 and the default forward to SDK helpers. Case 4 either
 * passes a native ad request back to its loader or builds, configures and loads an SDK native
 * handler. Case 5 sends a broadcast chosen by the banner's scene name. Case 6 refreshes an album
 * list. Case 7 shows a rewarded ad and stops its background load thread. Each branch casts the
 * target, so a target of the wrong type throws ClassCastException.
 */
package app.ads.tasks;

import android.content.Intent;
import android.text.TextUtils;

import com.inmobi.media.gb;
import com.inmobi.media.w7;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.telrovik.voice.day.all.platform.nativead.NativeMintegral;
import com.telrovik.voice.day.all.platform.nativead.NativeMintegral.MintegralNativeAdListener;
import com.telrovik.voice.day.all.platform.nativead.NativeMintegral.MintegralTrackingListener;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerIronSourceListener;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.smaato.sdk.nativead.view.ViewVisibilityObserver;

import java.util.Map;

import ad.skip.AdController;
import ad.skip.AdState;

import app.ad.state.RewardedAdState;
import app.codec.LongEncoder;
import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions on a single captured target,
 * chosen by {@code selector}.
 */
public final class MultiDispatchRunnable implements Runnable {

    public final int selector;
    public final Object target;

    public MultiDispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                gb.a((gb) target);
                return;
            case 1:
                w7.e((w7) target);
                return;
            case 2:
                MobileFuseOmniAd.OooO00o((MobileFuseOmniAd) target);
                return;
            case 3:
                VastAdRenderer.OooO0oO((VastAdRenderer) target);
                return;
            case 4: {
                NativeMintegral mintegral = (NativeMintegral) target;
                Intrinsics.checkNotNullParameter(mintegral, StringDecoder.decode(-31488894435926L));
                // With no ad id, the request goes back to the loader's loadAd and no native
                // handler is created.
                if (TextUtils.isEmpty(mintegral.getAdid())) {
                    StringDecoder.decode(-31518959206998L);
                    AdController adController = AdState.companion.getInstance().adController;
                    mintegral.getLoader().loadAd(mintegral.getRequest());
                } else {
                    String placement = mintegral.getRequest().placementId;
                    // A null placement id is replaced by a fixed decoded string before the native
                    // properties are fetched, so getNativeProperties is never passed null here.
                    if (placement == null) {
                        placement = StringDecoder.decode(-31647808225878L);
                    }
                    Map<String, Object> nativeProperties =
                            MBNativeHandler.getNativeProperties(placement, mintegral.getAdid());
                    // This throws if the SDK returned a null map, so the puts below can assume a
                    // map exists.
                    Intrinsics.checkNotNullExpressionValue(nativeProperties, StringDecoder.decode(-31677872996950L));
                    // Four entries are added before the handler is built: the integers 1, 720 and
                    // 480 and the value true, each under a decoded key.
                    nativeProperties.put(StringDecoder.decode(-31896916329046L), 1);
                    nativeProperties.put(StringDecoder.decode(-31926981100118L), 720);
                    nativeProperties.put(StringDecoder.decode(-32008585478742L), 480);
                    nativeProperties.put(StringDecoder.decode(-32094484824662L), Boolean.TRUE);
                    (mintegral.mNativeHandle = new MBNativeHandler(
                            nativeProperties, mintegral.getActivity().getApplicationContext()))
                            .setAdListener(new MintegralNativeAdListener(mintegral));
                    // The handler is stored on the mNativeHandle field first, then read back with
                    // null checks. The ad listener and tracking listener are both attached before
                    // load starts, so they are in place for the load's events.
                    MBNativeHandler handler = mintegral.mNativeHandle;
                    Intrinsics.checkNotNull(handler);
                    handler.setTrackingListener(new MintegralTrackingListener());
                    MBNativeHandler handler1 = mintegral.mNativeHandle;
                    Intrinsics.checkNotNull(handler1);
                    handler1.load();
                }
                return;
            }
            case 5: {
                BannerIronSourceListener listener = (BannerIronSourceListener) target;
                // Table 1 is checked first, so a scene name that matches both tables sends only
                // the first broadcast; a name that matches neither sends nothing.
                if (TableName.checkTable(listener.banner.senseName, 1)) {
                    listener.banner.loader.getContext().sendBroadcast(
                            new Intent(LongEncoder.encode(-37415631582456L)));
                } else if (TableName.checkTable(listener.banner.senseName, 3)) {
                    listener.banner.loader.getContext().sendBroadcast(
                            new Intent(LongEncoder.encode(-37462876222712L)));
                }
                return;
            }
            case 6: {
                AlbumActivity activity = (AlbumActivity) target;
                // Case 6 replaces the album adapter's list with the activity's drawables.
                activity.albumAdapter.setList(activity.albumDrawables);
                return;
            }
            case 7: {
                RewardedAdState state = (RewardedAdState) target;
                // The ad is shown first, and then a load thread that is still running is
                // interrupted; a thread that is null or already finished is left alone.
                state.rewardedUtils.show();
                Thread thread = state.loadThread;
                if (thread != null && thread.isAlive()) {
                    state.loadThread.interrupt();
                }
                return;
            }
            default:
                ViewVisibilityObserver.OooO0O0((ViewVisibilityObserver) target);
        }
    }
}
