package ads.tasks;

import com.telrovik.voice.day.all.statistics.platform.full.FullAdmob;

/**
 * Deferred ad step run on the UI thread; kind picks the step and the target's type.
 * Kind 3: start the request of a statistics-path AdMob interstitial.
 */
public final class LifecycleTask implements Runnable {
    public final Object target;
    public final int kind;

    public LifecycleTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                FullAdmob.triggerAdRequest((FullAdmob) target);
                break;
            default:
                break;
        }
    }
}
