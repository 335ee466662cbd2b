// Stand-in for IronSource's internal controller com.ironsource.sdk.controller.v (obfuscated in
// the SDK): only the members the app's merged classes use.
package com.ironsource.sdk.controller;

import com.ironsource.u5;

public class v {
    public String OooO0oO = "IronSourceController";
    public u5 Oooo0oO;
    public m OoooOOO = new m();

    /** The name of the callback that receives the controller's messages. */
    public String r() {
        return "onControllerMessage";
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
}
