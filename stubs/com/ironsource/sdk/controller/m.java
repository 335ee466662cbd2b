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

    /** Builds the message that tells the controller page about an event, with the debug mode. */
    public static class b {
        private final String event;
        private final int debugMode;

        public b(String event, int debugMode) {
            this.event = event;
            this.debugMode = debugMode;
        }

        public String a() {
            return "onControllerMessage(" + org.json.JSONObject.quote(event == null ? "" : event) + "," + debugMode + ")";
        }
    }
}
