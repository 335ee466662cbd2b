/*
 * Runs a deferred action picked by the task id against up to three untyped objects. Id 0 forwards
 * them to an InMobi callback. Any other id treats them as a full-screen ad's state, its loader
 * manager and its dispatcher, marks the ad as timed out and asks the loader manager to load with
 * that dispatcher. Nothing happens if the ad was destroyed or has already finished loading.
 */
package app.ads.tasks;

import android.os.Handler;

import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.telrovik.voice.day.all.platform.full.BaseFullUtils;

import ad.skip.AdController;
import ad.skip.AdState;
import app.ads2.AdDispatcher;
import app.ads2.AdLoadersManager;
import app.codec.StringDecoder;

public final class FullAdLoadTask implements Runnable {
    public final int taskId;
    public final Object utils;
    public final Object loader;
    public final Object listener;

    public FullAdLoadTask(Object utils, Object loader, Object listener, int taskId) {
        this.taskId = taskId;
        this.utils = utils;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                ((h2.b) null).a((f2) utils, (h2.b) loader,
                        (Handler) listener);
                return;
            }
            default: {
                BaseFullUtils preFullUtil = (BaseFullUtils) utils;
                AdLoadersManager loader = (AdLoadersManager) this.loader;
                AdDispatcher dispatcher = (AdDispatcher) listener;
                // Only go on while the ad is alive and has not finished loading.
                if (preFullUtil.isDestroy() || preFullUtil.isFinishLoad()) {
                    return;
                }
                StringDecoder.decode(-16112911516246L);
                AdController adController = AdState.Companion.getInstance().adController;
                // The timeout flag is set before the load call, so it stays set even if loadAd
                // throws; such exceptions are printed and not rethrown.
                preFullUtil.setTimeout(true);
                try {
                    loader.loadAd(dispatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
