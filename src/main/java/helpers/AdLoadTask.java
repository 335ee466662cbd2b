package helpers;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBNativeHandler;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.banner.BannerIronSource;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMintegral;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMintegralListener;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMintegralTrackingListener;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;

import java.util.Map;

import ads.tasks.ViewActionTask;
import app.ad.state.FullAdState;
import app.ad.state.RewardedAdState;
import app.ads.tasks.AdActionTask;
import app.ads.tasks.MultiDispatchRunnable;

/**
 * Background step of an ad request; kind picks the step and the target's type.
 * Kind 4 (on the UI thread): NativeMintegral's load of one campaign; an empty ad id or a load
 * that throws hands the request to the next source.
 * Kind 5: the wait behind an interstitial's loading dialog. When the ad has not shown within the
 * ad timeout, the dialog is closed and the screen's flow goes on (AdActionTask kind 6); showing
 * the ad interrupts this wait.
 * Kind 6: the same wait behind a rewarded ad's loading dialog (arg is the activity). An ad already
 * rendered after a second is shown at once; otherwise the state is marked waiting so the ad shows
 * when it renders. When the timeout passes first, the dialog closes, the flow goes on and the user
 * is told the ad is not ready.
 */
public final class AdLoadTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public AdLoadTask(Object target, int kind) {
        this(target, null, kind);
    }

    public AdLoadTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    private static long adTimeout() {
        return RemoteAppConfig.timeoutMs > 0 ? RemoteAppConfig.timeoutMs : RemoteAppConfig.adTimeout;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // An IronSource banner: the SDK is set up, the banner layout created in the size of
                // the slot, then loaded; the banner's listeners report the result.
                BannerIronSource banner = (BannerIronSource) target;
                if (TextUtils.isEmpty(banner.adid)) {
                    banner.loader.loadAd(banner.request);
                    break;
                }
                IronSource.init(banner.activity, StatManager.getInstance().statisticsApi.getIronSourceAppKey(), IronSource.AD_UNIT.BANNER);
                banner.setImpressionDataListener(new BannerIronSource.IronSourceImpressionListener(banner));
                IronSource.addImpressionDataListener(banner.getImpressionDataListener());
                banner.setIronSourceBanner(IronSource.createBanner(banner.activity, banner.isBanner() ? ISBannerSize.BANNER : ISBannerSize.RECTANGLE));
                banner.getIronSourceBanner().setBannerListener(new BannerIronSource.IronSourceBannerListener(banner));
                IronSource.loadBanner(banner.getIronSourceBanner(), banner.adid);
                break;
            }
            case 4: {
                NativeMintegral mintegral = (NativeMintegral) target;
                if (TextUtils.isEmpty(mintegral.adid)) {
                    mintegral.loader.loadads(mintegral.request);
                    break;
                }
                Map<String, Object> properties = MBNativeHandler.getNativeProperties("", mintegral.adid);
                properties.put(MBridgeConstans.PROPERTIES_AD_NUM, 1);
                mintegral.nativeHandler = new MBNativeHandler(properties, mintegral.activity);
                mintegral.nativeHandler.setAdListener(new NativeMintegralListener(mintegral));
                mintegral.nativeHandler.setTrackingListener(new NativeMintegralTrackingListener());
                mintegral.startTimeout();
                try {
                    mintegral.nativeHandler.load();
                } catch (Exception e) {
                    mintegral.loader.loadads(mintegral.request);
                }
                break;
            }
            case 5: {
                FullAdState state = (FullAdState) target;
                try {
                    Thread.sleep(adTimeout());
                } catch (InterruptedException e) {
                    return;
                }
                state.loading = false;
                // A late fill is kept for later, not shown over the screen that went on.
                state.shown = false;
                App.runOnUiThread(new AdActionTask(state, 6));
                break;
            }
            case 6: {
                RewardedAdState state = (RewardedAdState) target;
                Activity activity = (Activity) arg;
                try {
                    Thread.sleep(1000L);
                    if (state.rewardedUtils != null && !state.rewardedUtils.isDestroy()) {
                        App.runOnUiThread(new MultiDispatchRunnable(state, 7));
                    } else {
                        state.closed = true;
                    }
                    Thread.sleep(adTimeout());
                } catch (InterruptedException e) {
                    return;
                }
                state.closed = false;
                App.runOnUiThread(new ViewActionTask(state, 5));
                if (activity != null) {
                    App.runOnUiThread(() -> Toast.makeText(activity,
                            activity.getString(R.string.ad_not_loaded_yet), Toast.LENGTH_SHORT).show());
                }
                break;
            }
            default:
                break;
        }
    }
}
