// Stand-in for IronSource's internal ad unit controller com.ironsource.sdk.controller.j
// (obfuscated in the SDK): builds the messages handed to an ad unit's listener.
package com.ironsource.sdk.controller;

import com.ironsource.o9;

import org.json.JSONException;
import org.json.JSONObject;

public class j {
    /** The message for a file loaded for the ad unit. */
    public JSONObject OooO0O0(o9 ad, String filePath) throws JSONException {
        return new JSONObject().put("file", filePath);
    }

    /** The message for a failed load of the ad unit. */
    public JSONObject OooO00o(o9 ad, String error) throws JSONException {
        return new JSONObject().put("error", error);
    }
}
