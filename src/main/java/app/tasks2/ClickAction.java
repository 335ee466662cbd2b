/*
 * Bundles several unrelated callbacks behind one class. The behaviour depends on which interface
 * method is called and, for the no-argument call, on the type code given at construction. The
 * target is cast to whatever that method expects, so it must match the interface the instance is
 * invoked through. A mismatched pairing fails with a ClassCastException at call time.
 */
package app.tasks2;

import app.helpers.VttTimeManager;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action2;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import java.util.Objects;

import app.ads4.WorkerExecutor;
import app.player.listeners.WaveValueUpdater;
import app.provider.EventRepository;

public final class ClickAction implements WorkerExecutor.Task2, Action2, Action0, Action1, Predicate {

    /**
     * Selects the branch of call(): 2 refreshes the subscription screen's monthly price, and any
     * other value runs the recording-time grant. The other interface methods ignore this code.
     */
    public final int type;

    public final Object target;
    public ClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void call() {
        switch (type) {
            case 2:
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) target;
                int flag = SubscribeVideoBActivity.NO_FLAG;
                // Skips the text update once the activity is destroyed, so a late callback does
                // not touch a dead screen.
                if (!subscribeVideoBActivity.isDestroyed()) {
                    subscribeVideoBActivity.monthlyPriceText.setText(String.format(subscribeVideoBActivity.getString(R.string.sub_monthly_b), subscribeVideoBActivity.getCachedPrice(subscribeVideoBActivity.billingName, BillingTimeUnit.monthly)));
                }
                return;
            default:
                VTTFragment vttFragment = (VTTFragment) target;

                int defaultValue = VTTFragment.defaultValue;
                // Casting null succeeds, so this check is what fails fast when the target is null.
                Objects.requireNonNull(vttFragment);
                VttTimeManager.updateVttTime();
                int adTimeMillis;

                try {
                    // Splits the config on semicolons and reads the second field as seconds, so
                    // "x;120" gives 120000 ms. A missing field, a non-number or a null config
                    // falls into the catch.
                    String[] parts = RemoteAppConfig.vttAdConfig.split(";");
                    adTimeMillis = Integer.parseInt(parts[1]) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to 300000 ms when the config cannot be read.
                    adTimeMillis = 300000;
                }

                SharedPrefs.getInstance().putInt("key_vtt_time_ad", adTimeMillis);
                // Increments a stored counter of how many times this grant has run.
                int vttTimes = SharedPrefs.getInstance().getInt("key_get_vtt_times", 0);
                SharedPrefs.getInstance().putInt("key_get_vtt_times", vttTimes + 1);
                // Extends the fragment's recording start time by the granted milliseconds.
                vttFragment.startRecordTime += Integer.valueOf(adTimeMillis);
                return;
        }
    }

    @Override
    public final Object execute() {
        // Worker-task entry point: expects an EventRepository target and returns the result of its
        // cleanUp().
        return ((EventRepository) target).cleanUp();
    }

    @Override
    public final void call(Object obj, Object obj1) {
        // Expects a PlayActivity target plus an Integer and a Double, which WaveValueUpdater
        // receives unchanged on the UI thread. Nothing happens once the activity is destroyed or
        // finishing.
        PlayActivity activity = (PlayActivity) target;
        Integer num = (Integer) obj;
        Double d = (Double) obj1;
        int i = PlayActivity.DEFAULT_FLAG;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new WaveValueUpdater(activity, num, d));
    }
    @Override
    public final void invoke(Object obj) {
        // Expects a BannerViewLoader target and an AdRequest argument, and delegates both to the
        // loader's static helper.
        BannerViewLoader.OooO0Oo((BannerViewLoader) target, (AdRequest) obj);
    }



    @Override
    public final boolean test(Object obj) {
        // Expects an AdFormat target and tests each presenter module argument through the
        // interstitial module's static helper.
        return InterstitialModuleInterface.OooO0o0((AdFormat) target, (AdPresenterModuleInterface) obj);
    }
}
