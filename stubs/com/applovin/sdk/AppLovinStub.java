// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.adview.AppLovinFullscreenActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared machinery of the MAX stand-in: loads answer after a short delay on the main looper with a
 * plain ad, or fail with "no fill" while {@link #failAllLoads} is set. Full-screen ads open
 * {@link AppLovinFullscreenActivity}, a plain page with a close button.
 */
public final class AppLovinStub {
    /** Test setting: while true every MAX load fails. */
    public static volatile boolean failAllLoads;
    public static final long LOAD_DELAY_MS = 300L;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Integer, FullScreenAd> SHOWING = new HashMap<>();
    private static int nextId = 1;

    private AppLovinStub() {
    }

    public static void post(Runnable r) {
        MAIN.postDelayed(r, LOAD_DELAY_MS);
    }

    public static TextView box(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    public interface FullScreenAd {
        void onShown(Activity page);

        void onClosed();
    }

    public static synchronized FullScreenAd take(int id) {
        return SHOWING.remove(id);
    }

    public static synchronized FullScreenAd peek(int id) {
        return SHOWING.get(id);
    }

    public static void open(Context context, FullScreenAd ad, String label) {
        int id;
        synchronized (AppLovinStub.class) {
            id = nextId++;
            SHOWING.put(id, ad);
        }
        Intent intent = new Intent(context, AppLovinFullscreenActivity.class);
        intent.putExtra(AppLovinFullscreenActivity.EXTRA_ID, id);
        intent.putExtra(AppLovinFullscreenActivity.EXTRA_LABEL, label);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
