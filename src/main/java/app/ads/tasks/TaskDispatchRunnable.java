/*
 * Packages deferred actions on a single target as Runnables, chosen by the selector. Cases 0 to 2
 * forward to SDK helpers. Case 3 loads a native ad, or hands the request back to its loader when
 * there is no ad id or the load throws. Case 4 moves from the splash screen to the main screen.
 * The default branch runs an endless ticking loop for a recording fragment that ends only on
 * interrupt. Because of that loop, a default-selector task blocks its thread for as long as it
 * runs.
 */
package app.ads.tasks;

import android.content.Intent;
import android.text.TextUtils;

import com.inmobi.media.d6;
import com.inmobi.media.n6;
import com.inmobi.media.w7;
import com.telrovik.voice.day.all.platform.nativead.NativeSmaato;
import com.telrovik.voice.day.all.platform.nativead.NativeSmaato.NativeAdListener;
import com.telrovik.voice.day.all.ui.activity.SplashActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;

import java.util.Objects;

import ad.skip.AdController;
import ad.skip.AdState;

import kotlin.jvm.internal.Intrinsics;

import app.codec.StringDecoder;

/**
 * Runs one of several deferred actions on a single captured target,
 * chosen by {@code selector}.
 */
public final class TaskDispatchRunnable implements Runnable {

    public final int selector;
    public final Object target;

    public TaskDispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                d6.e((d6) target);
                return;
            case 1:
                n6.b((n6) target);
                return;
            case 2:
                w7.b((w7) target);
                return;
            case 3: {
                NativeSmaato smaato = (NativeSmaato) target;
                Intrinsics.checkNotNullParameter(smaato, StringDecoder.decode(-25707868455510L));
                // With no ad id, the request goes back to the loader's loadAd instead of going to
                // the native ad SDK.
                if (TextUtils.isEmpty(smaato.getAdid())) {
                    StringDecoder.decode(-25737933226582L);
                    AdController adController = AdState.companion.getInstance().adController;
                    smaato.getLoader().loadAd(smaato.getRequest());
                } else {
                    // The request uses the ad id as the ad space ID and asks the SDK not to return
                    // URLs for image assets.
                    NativeAdRequest request = NativeAdRequest.builder()
                            .adSpaceId(smaato.getAdid())
                            .shouldReturnUrlsForImageAssets(false)
                            .build();
                    try {
                        // The load is tied to the activity's lifecycle. If it throws, the request
                        // falls back to the loader's loadAd, and a failure there is only printed.
                        NativeAd.loadAd(Lifecycling.of(smaato.getActivity()), request,
                                new NativeAdListener(smaato));
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            smaato.getLoader().loadAd(smaato.getRequest());
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                }
                return;
            }
            case 4: {
                SplashActivity activity = (SplashActivity) target;
                int flag = SplashActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // The main screen is started before finish, so the splash activity does not remain
                // on the back stack beneath it.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default: {
                // The default branch never returns on its own, so it has to run on a background
                // thread; on the main thread it would freeze the UI.
                VTTFragment fragment = (VTTFragment) target;
                int flag = VTTFragment.defaultValue;
                Objects.requireNonNull(fragment);
                // Ticks every 10 ms while recording; only an interrupt ends the loop
                try {
                    // When the state is not 1, the loop waits in 10 ms steps until the state
                    // changes or the thread is interrupted.
                    while (true) {
                        // Each tick in state 1 updates elapsedOffset before posting
                        // tickMessageWhat, so the handler reads the new value; after 50 ticks the
                        // offset is 500 higher.
                        if (fragment.recordState == 1) {
                            Thread.sleep(10L);
                            // elapsedOffset grows by 10 per tick, so 100 ticks add 1000 ms, ignoring
                            // any delay in sleep.
                            fragment.elapsedOffset += 10;
                            fragment.timerHandler.sendEmptyMessage(fragment.tickMessageWhat);
                        } else Thread.sleep(10L);
                    }
                } catch (InterruptedException e3) {
                    // Since the catch is outside the loop, an interrupt during either sleep ends
                    // the task after printing its stack trace.
                    e3.printStackTrace();
                }
            }
        }
    }
}
