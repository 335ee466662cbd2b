// Stand-in for IronSource's internal controller com.ironsource.sdk.controller.v (obfuscated in
// the SDK): only the members the app's merged classes use.
package com.ironsource.sdk.controller;

import com.ironsource.u5;

public class v {
    public String OooO0oO = "IronSourceController";
    public u5 Oooo0oO;
    public m OoooOOO = new m();

    /** The controller's debug mode (one of f7.d's values; 0 when debugging is off). */
    public int debugMode;

    public int r() {
        return debugMode;
    }

    /** The context the controller runs in. */
    public android.content.Context context;

    public android.content.Context q() {
        return context;
    }

    /** Receives the offer wall's events. */
    public interface OfferWallListener {
        void onOWAdClosed();
    }

    /** The offer wall's listener; closing events go here. */
    public OfferWallListener OooOo;
    /** The registered delegate of each product type. */
    public final java.util.Map<com.ironsource.f7.e, com.ironsource.g3> delegates = new java.util.HashMap<>();

    /** The delegate registered for the product type, or null. */
    public com.ironsource.g3 OooO00o(com.ironsource.f7.e adType) {
        return delegates.get(adType);
    }

    /** Whether connection changes are passed to the controller page. */
    public boolean OooOOO0;
    /** The last connection info and connection type passed to the controller page. */
    public org.json.JSONObject lastConnectionInfo;
    public String lastConnectionType;

    /** Passes connection details to the controller page. */
    public void e(org.json.JSONObject connectionInfo) {
        lastConnectionInfo = connectionInfo;
    }

    /** Passes the connection type ("none" when lost) to the controller page. */
    public void m(String type) {
        lastConnectionType = type;
    }

    /** Whether the page load (a()) was asked for. */
    public boolean loaded;

    /** Loads the controller page (the stand-in only notes the call). */
    public void a() {
        loaded = true;
    }

    /** Told when the controller page's download has answered. */
    public static class DownloadWatch {
        public boolean answered;

        public void a(v controller) {
            answered = true;
        }
    }

    public DownloadWatch OooOO0o = new DownloadWatch();
    /** The downloaded controller page, or null. */
    public com.ironsource.o7 pageFile;
    /** The last download failure, or null. */
    public com.ironsource.g7 pageError;

    /** The controller page file was downloaded. */
    public void a(com.ironsource.o7 file) {
        pageFile = file;
    }

    /** The controller page file could not be downloaded. */
    public void a(com.ironsource.o7 file, com.ironsource.g7 error) {
        pageError = error;
    }
}
