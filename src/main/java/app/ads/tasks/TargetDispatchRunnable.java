/*
 * Packages deferred actions on a single target as Runnables, with the selector choosing among
 * eight branches. Most branches forward the target to an SDK helper. Case 3 runs the app-start
 * notification logic for a periodic worker. The default branch finishes an interstitial activity.
 * Each branch casts the target, so a target of the wrong type throws ClassCastException when the
 * task runs.
 */
package app.ads.tasks;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.inmobi.media.d6;
import com.inmobi.media.n6;
import com.inmobi.media.w7;
import com.messaging.fcm.services.PeriodicWork;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.interstitial.InterstitialAdActivity;

import java.util.Objects;

import notify.launch.NotificationHelper;

/**
 * Runs one of several deferred actions on a single captured target,
 * chosen by {@code selector}.
 */
public final class TargetDispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public TargetDispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                d6.d((d6) target);
                return;
            case 1:
                n6.c((n6) target);
                return;
            case 2:
                w7.a((w7) target);
                return;
            case 3: {
                // Case 3 reads the worker's application context and input data, then runs the
                // app-start notification logic. Any exception is printed, and the task returns
                // normally.
                ListenableWorker worker = (PeriodicWork) target;
                Objects.requireNonNull(worker);
                try {
                    Context applicationContext = worker.getApplicationContext();
                    worker.getInputData();
                    NotificationHelper.onAppStart(applicationContext);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4:
                MobileFuseOmniAd.OooO0OO((MobileFuseOmniAd) target);
                return;
            case 5:
                BannerViewLoader.OooOo0((BannerViewLoader) target);
                return;
            case 6:
                AppBackgroundAwareHandler.OooO00o((AppBackgroundAwareHandler) target);
                return;
            // Any selector above 6 finishes the interstitial activity.
            default:
                ((InterstitialAdActivity) target).finish();
        }
    }
}
