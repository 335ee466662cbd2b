/*
 * Runs one ad event on demand. Interstitial and rewarded video types pass the type and message to
 * the object that controller.OooO00o returns, offer wall calls onOWAdClosed, and any other type
 * does nothing.
 */
package app.controller;

import com.ironsource.f7;
import com.ironsource.g3;
import com.ironsource.sdk.controller.v;

public final class AdEventTask implements Runnable {
    public final v controller;
    public final f7.e adType;
    public final String message;

    public AdEventTask(v controller, f7.e adType, String message) {
        this.controller = controller;
        this.adType = adType;
        this.message = message;
    }

    @Override
    public void run() {
        if (adType == f7.e.Interstitial || adType == f7.e.RewardedVideo) {
            g3 delegate = controller.OooO00o(adType);
            // A null lookup result drops the message silently.
            if (delegate != null) {
                delegate.a(adType, message);
            }
        } else if (adType == f7.e.OfferWall) {
            controller.OooOo.onOWAdClosed();
        }
    }
}
