/*
 * Groups several callbacks behind one class, choosing the behaviour by interface method and, for
 * the no-argument call, by a type code. The target is cast to the type each method needs, so it
 * must match the method that is later invoked. The one-argument call restarts a fullscreen ad load
 * after an error.
 */
package app.tasks2;

import com.telrovik.voice.day.all.platform.full.FullCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;
import app.ads4.WorkerExecutor;
import com.telrovik.voice.day.all.statistics.utils.L;
import app.codec.StringDecoder;
import app.play.PlayProgressListener;
import app.provider.MetricsStore;

public final class LoadTask implements WorkerExecutor.Task2, Action1, Action0, Predicate {
    /**
     * In call(), 2 applies the player's speed; any other value closes MoreActivity with result 2.
     */
    public final int type;

    public final Object target;
    public LoadTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (type) {
            case 2:
                PlayProgressListener listener = (PlayProgressListener) target;
                Objects.requireNonNull(listener);
                // Copies the activity's current playback speed onto the shared RecordPlayer
                // instance.
                RecordPlayer.getInstance().setSpeed(listener.activity.playbackSpeed);
                return;
            default:
                MoreActivity activity = (MoreActivity) target;
                int i = MoreActivity.defaultCode;
                activity.finishWithResult(2);
                    return;
            }
    }

    @Override
    public final Object execute() {
        // Worker-task entry point: expects a MetricsStore target and returns the result of
        // resetMetrics().
        return ((MetricsStore) target).resetMetrics();
    }

    @Override
    public final boolean test(Object obj) {
        // Expects an InterstitialAdLoaderPlugin target and an AdFormat argument, and delegates
        // both to the plugin's static helper.
        return InterstitialAdLoaderPlugin.OooO00o((InterstitialAdLoaderPlugin)  target, (AdFormat) obj);
    }

    @Override
    public final void call(Object obj) {
        FullCustom fullScreen = (FullCustom) target;
        Throwable error = (Throwable) obj;

        L.log(StringDecoder.decode(-17255372816982L));
        StringDecoder.decode(-17285437588054L);
        error.getMessage();
        AdController adController = AdState.companion.getInstance().adController;
        // Destroys the fullscreen ad first and then starts a fresh load from its loader with the
        // same request. An exception from that reload is printed and not rethrown.
        fullScreen.onDestroy();
        try {
            fullScreen.getLoader().loadAd(fullScreen.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
