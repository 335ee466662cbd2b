// Stand-in for IronSource's internal controller messenger com.ironsource.sdk.controller.m
// (obfuscated in the SDK): only the members the app's merged classes use. The stand-in has no
// web view, so sent messages are kept in order for whoever reads them.
package com.ironsource.sdk.controller;

import java.util.ArrayList;
import java.util.List;

public class m {
    private final List<String> sent = new ArrayList<>();

    /** Sends one built message. */
    public synchronized void a(String message) {
        if (message != null) {
            sent.add(message);
        }
    }

    /** Builds the message that tells a controller callback about an event. */
    public static class b {
        private final String event;
        private final String callback;

        public b(String event, String callback) {
            this.event = event;
            this.callback = callback;
        }

        public String a() {
            return callback + "(" + org.json.JSONObject.quote(event == null ? "" : event) + ")";
        }
    }
}
