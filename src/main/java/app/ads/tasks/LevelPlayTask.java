/*
 * Holds a target and a second argument whose type depends on action: 0 expects a g6 and a String,
 * and any other code a LevelPlayNativeAd and an AdInfo, both cast at run time.
 */
package app.ads.tasks;

import com.inmobi.media.g6;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class LevelPlayTask implements Runnable {
    public final Object target;

    public final Object other;

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                g6.c((g6) target, (String) other);
                break;
            default:
                LevelPlayNativeAd.OooO0O0((LevelPlayNativeAd) target, (AdInfo) other);
                break;
        }
    }

    public LevelPlayTask(Object target, Object other, int action) {
        this.action = action;
        this.target = target;
        this.other = other;
    }
}
