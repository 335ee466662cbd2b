// Stand-in for Unity Ads' SCAR signal adapter base as the app's obfuscated code names it
// (scarqueryadapter.ScarQueryAdapterBase): the members the app's version adapters use.
package scarqueryadapter;

import android.content.Context;

import scaradapter.SignalListener;
import scarcommon.ErrorHandler;

public abstract class ScarQueryAdapterBase {
    public abstract void generateSignal(Context context, String adMarkup, boolean isInterstitial,
                                        SignalListener listener, ErrorHandler errorHandler);

    public abstract void requestSignalNoPlacement(Context context, boolean isInterstitial,
                                                  SignalListener listener, ErrorHandler errorHandler);

    /** Tells the listener and the error handler that the signal failed. */
    public void failSignal(String message, SignalListener listener, ErrorHandler errorHandler) {
        if (listener != null) {
            listener.onSignalFailure(message);
        }
        if (errorHandler != null) {
            errorHandler.handleError(message);
        }
    }
}
