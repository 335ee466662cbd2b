/*
 * Dispatches on action: codes 0 to 2 forward the target to InMobi helpers, and 3 loads an InMobi
 * native ad for a NativeInmobi. Anything higher loads an InMobi banner for a BannerInmobi,
 * initialising the SDK first when it is not ready. Both ad branches hand the request back to the
 * owning loader when there is no usable ad id. The banner branch does nothing while the statistics
 * API is absent.
 */
package app.ads.tasks;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.media.c0;
import com.inmobi.media.g6;
import com.inmobi.media.vd;
import com.inmobi.sdk.InMobiSdk;
import com.telrovik.voice.day.all.platform.nativead.NativeInmobi;
import com.telrovik.voice.day.all.platform.nativead.NativeInmobi.AdEventListener;
import com.telrovik.voice.day.all.platform.nativead.NativeInmobi.VideoListener;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerInmobi;
import com.telrovik.voice.day.all.statistics.platform.banner.InMobiEventListener;
import com.telrovik.voice.day.all.statistics.platform.banner.SdkInitListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import codec.StatStringDecoder;
import app.codec.StringDecoder;

import init.Initializer;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class InmobiAdTask implements Runnable {
    public final Object target;

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                c0.a((Initializer) target);
                break;
            case 1:
                g6.a((g6) target);
                break;
            case 2:
                vd.a((vd) target);
                break;
            case 3:
                NativeInmobi nativeInmobi = (NativeInmobi) target;
                // Throws with a decoded name if the target is null, before any id is read.
                Intrinsics.checkNotNull(nativeInmobi, StringDecoder.decode(-33571953574486L));
                if (TextUtils.isEmpty(nativeInmobi.getAdid())) {
                    StringDecoder.decode(-33602018345558L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    nativeInmobi.getLoader().loadAd(nativeInmobi.getRequest());
                } else {
                    // Parse failures are swallowed and leave adid at 0; for example "abc" or "12x"
                    // both give 0, while "12345" gives 12345.
                    long adid = 0L;
                    try {
                        adid = Long.parseLong(nativeInmobi.getAdid());
                    } catch (Exception e) {
                    }
                    // An unparsable or zero id hands the request back to the loader, and no
                    // InMobiNative is built.
                    if (adid == 0) {
                        try {
                            nativeInmobi.getLoader().loadAd(nativeInmobi.getRequest());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Leaves run() at once; nothing follows the switch, so this acts like a
                        // break.
                        return;
                    }
                    // The listener is kept on the NativeInmobi as loadListener and is the same
                    // instance handed to InMobiNative; a VideoListener is attached before load().
                    nativeInmobi.loadListener = new AdEventListener(nativeInmobi);
                    NativeAdEventListener listener = nativeInmobi.loadListener;
                    Intrinsics.checkNotNull(listener);
                    InMobiNative nativeAd = new InMobiNative(nativeInmobi.getActivity(), adid, listener);
                    nativeAd.setVideoEventListener(new VideoListener());
                    nativeAd.load();
                }
                break;
            default:
                // Any action of 4 or above reaches here.
                BannerInmobi bannerInmobi = (BannerInmobi) target;
                Objects.requireNonNull(bannerInmobi);
                if(StatManager.getInstance().getStatisticsApi()!=null){
                    if (!TextUtils.isEmpty(bannerInmobi.adid)) {
                        try {
                            // A banner is built only once the SDK is ready; otherwise the SDK is
                            // initialised and SdkInitListener gets the result.
                            if (InMobiSdk.isSDKInitialized()) {
                                // A non-numeric adid makes parseLong throw; the outer catch prints
                                // it, so no banner loads and the loader is not called either.
                                bannerInmobi.banner = new InMobiBanner(bannerInmobi.loader.getContext(), Long.parseLong(bannerInmobi.adid));
                                bannerInmobi.banner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
                                bannerInmobi.banner.setListener(new InMobiEventListener(bannerInmobi));
                                // The size in dp is 320x50 for a standard banner and 300x250
                                // otherwise, converted to pixels; at density 2.0, for example,
                                // 320x50 dp becomes 640x100 px.
                                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bannerInmobi.isStandardBanner() ? 320 : 300, bannerInmobi.activity.getResources().getDisplayMetrics());
                                int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bannerInmobi.isStandardBanner() ? 50 : 250, bannerInmobi.activity.getResources().getDisplayMetrics());
                                bannerInmobi.banner.setLayoutParams(new ViewGroup.LayoutParams(px, px2));
                                bannerInmobi.banner.load();
                            }
                            else {
                                // A failed put is printed, and the init still goes ahead with
                                // whatever keys were added.
                                JSONObject consentObject = new JSONObject();
                                try {
                                    consentObject.put(StatStringDecoder.decode(-41100713522424L), false);
                                    consentObject.put(StatStringDecoder.decode(-41199497770232L), StatStringDecoder.decode(-41220972606712L));
                                    consentObject.put(StatStringDecoder.decode(-41229562541304L), StatStringDecoder.decode(-41285397116152L));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // If init itself throws, the outer catch prints it and neither a
                                // banner nor a loader fallback follows.
                                InMobiSdk.init(bannerInmobi.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObject, new SdkInitListener(bannerInmobi));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty id logs a decoded message and passes the request back through
                        // loadads.
                        String log = StatStringDecoder.decode(-40984749405432L);
                        L.log(log);
                        bannerInmobi.loader.loadads(bannerInmobi.request);
                    }
                }
        }
    }

    public InmobiAdTask(Object target, int action) {
        this.action = action;
        this.target = target;

    }
}
