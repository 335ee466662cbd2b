package app.controller;

import android.webkit.JavascriptInterface;

import com.ironsource.sdk.controller.s;

public final class TokenBridge {

    /**
     * Not synchronized, so calls arriving at the same time may both see false.
     */
    public boolean tokenIssued = false;
    public s controller;

    public TokenBridge(s controllerInstance) {
        controller = controllerInstance;
    }

    @JavascriptInterface
    public String getTokenForMessaging() {
        // The token is handed out only once; later calls get an empty string.
        if (tokenIssued) return "";
        tokenIssued = true;
        return controller.OooO0oO;
    }
}
