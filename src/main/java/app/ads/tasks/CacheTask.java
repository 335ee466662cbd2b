/*
 * Two shared Runnable instances: FB_TASK calls fb.e() and ADSERVICE_TASK calls
 * AdService.OooO0Oo(), so either static call can be posted without creating a task.
 */
package app.ads.tasks;

import com.inmobi.media.fb;
import com.mobilefuse.sdk.AdService;

public final class CacheTask implements Runnable {
    public static final CacheTask FB_TASK = new CacheTask(0);
    public static final CacheTask ADSERVICE_TASK = new CacheTask(1);

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fb.e();
                break;
            default:
                AdService.OooO0Oo();
                break;
        }
    }

    public CacheTask(int action) {
        this.action = action;
    }
}
