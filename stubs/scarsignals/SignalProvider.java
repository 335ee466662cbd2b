// Stand-in for Unity Ads' SCAR signal provider as the app's obfuscated code names it
// (scarsignals.SignalProvider): collects AdMob signals for a placement or for bidding.
package scarsignals;

import android.content.Context;

import scarcallback.SignalCallback;
import signallisteners.SignalRequestListener;

public abstract class SignalProvider {
    public abstract void collectSignal(Context context, String signalTag, boolean isFullscreen,
            SignalCallback signalCallback, SignalRequestListener signalListener);

    public abstract void collectBiddingSignal(Context context, boolean isFullscreen,
            SignalCallback signalCallback, SignalRequestListener signalListener);
}
