/*
 * Runnable that builds the e controller's OooO0o member and starts it. Every argument is captured
 * in the constructor and passed in the same order to the static e.OooO00o, and the result's a() is
 * called right after. Any Throwable from building or starting, errors included, becomes a stack
 * trace string handed to controller.OooO0Oo instead of escaping run.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import com.ironsource.c4;
import com.ironsource.sdk.controller.e;
import com.ironsource.u3;
import com.ironsource.v2;
import com.ironsource.wd;

public final class ControllerInitTask implements Runnable {

    public final e controller;
    public final Context context;
    public final v2 settings;
    public final wd config;
    public final u3 listener;
    public final int mode;
    public final c4 loader;
    public final String appKey;
    public final String userId;
    public final String token;

    public ControllerInitTask(
            e ctrl, Context ctx, v2 settings,
            wd config, u3 jsInterface, int action,
            c4 storage, String appKey, String userId, String token
    ) {
        controller = ctrl;
        context = ctx;
        this.settings = settings;
        this.config = config;
        listener = jsInterface;
        mode = action;
        loader = storage;
        this.appKey = appKey;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void run() {
        try {
            // Assigned before a() is called, so the field stays set even if starting then fails.
            controller.OooO0o = e.OooO00o(
                    controller, context, settings,
                    config, listener, mode,
                    loader, appKey, userId, token
            );
            controller.OooO0o.a();
        } catch (Throwable t) {
            controller.OooO0Oo(Log.getStackTraceString(t));
        }
    }
}
