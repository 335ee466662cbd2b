// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.adview.AppLovinFullscreenActivity;

import adpage.AdPageActivity;


/**
 * Shared machinery of the MAX stand-in: loads answer after a short delay on the main looper with a
 * plain ad, or fail with "no fill" while {@link #failAllLoads} is set. Full-screen ads open
 * {@link AppLovinFullscreenActivity}, the shared plain page with a close button.
 */
public final class AppLovinStub {
    /** Test setting: while true every MAX load fails. */
    public static volatile boolean failAllLoads;
    public static final long LOAD_DELAY_MS = 300L;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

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

    public static void open(Context context, FullScreenAd ad, String label) {
        AdPageActivity.open(context, AppLovinFullscreenActivity.class, () -> ad.onShown(null), null, ad::onClosed);
    }
}
