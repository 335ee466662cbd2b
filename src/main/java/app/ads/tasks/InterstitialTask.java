/*
 * Carries a target and two strings: action 0 passes them to g6.a, and any other action passes them
 * to Interstitial.OooO00o with the target cast to a Smaato EventListener.
 */
package app.ads.tasks;

import com.inmobi.media.g6;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;

public final class InterstitialTask implements Runnable {
    public final Object target;
    public final String arg1;
    public final String arg2;
    public final int action;

    public InterstitialTask(Object target, String arg1, String arg2, int action) {
        this.action = action;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                g6.a((g6) target, arg1, arg2);
                break;
            default:
                Interstitial.OooO00o((EventListener) target, arg1, arg2);
                break;
        }
    }
}
