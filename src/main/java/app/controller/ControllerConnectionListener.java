/*
 * Relays connection-change callbacks from the n2 base class to a v controller, but only while
 * controller.OooOOO0 is true. b adds the type to the connection info and passes it to
 * controller.e, while both a methods pass the type, or "none", to controller.m.
 */
package app.controller;

import android.content.Context;

import com.ironsource.n2;
import com.ironsource.sdk.controller.v;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControllerConnectionListener extends n2 {

    public final v controller;

    public ControllerConnectionListener(v ctrl, JSONObject params, Context context) {
        super(params, context);
        controller = ctrl;
    }

    @Override
    public void b(String type, JSONObject connectionInfo) {
        // Null info is dropped even when relaying is on.
        if (connectionInfo == null) return;
        if (controller.OooOOO0) {
            try {
                // put changes the caller's JSONObject in place; a JSONException is printed and
                // controller.e is not called.
                connectionInfo.put("connectionType", type);
                controller.e(connectionInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(String type, JSONObject connectionInfo) {
        if (controller.OooOOO0) {
            controller.m(type);
        }
    }

    @Override
    public void a() {
        if (controller.OooOOO0) {
            controller.m("none");
        }
    }
}
