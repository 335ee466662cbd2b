// Stand-in for Mintegral's splash (app-open) ad (com.mbridge.msdk.out.MBSplashHandler): a preload
// answers after a short delay (fails while MBridgeSDKFactory.failLoads is set); show puts a plain
// full-size "Ad" page with a skip button into the given container, counts down five seconds and
// then dismisses itself.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBSplashHandler {
    /** Dismiss type: the user skipped the ad. */
    public static final int DISMISS_SKIP = 1;
    /** Dismiss type: the countdown ran out. */
    public static final int DISMISS_TIMEOUT = 2;
    private static final long SHOW_MILLIS = 5000;

    private final MBridgeIds ids;
    private final Context context;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;
    private FrameLayout page;
    private boolean destroyed;

    public MBSplashHandler(String unitId, Context context) {
        this.ids = new MBridgeIds("", unitId);
        this.context = context;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void preLoadByToken(String token) {
        MBridgeSDKFactory.MAIN.postDelayed(() -> {
            if (destroyed || loadListener == null) {
                return;
            }
            String unitId = ids.getUnitId();
            if (MBridgeSDKFactory.failLoads || unitId == null || unitId.isEmpty()) {
                loadListener.onLoadFailed(ids, "no ads available", 1);
            } else {
                ready = true;
                loadListener.onLoadSuccessed(ids, 1);
            }
        }, MBridgeSDKFactory.loadDelayMillis);
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            if (showListener != null) {
                showListener.onShowFailed(ids, "ad not ready");
            }
            return;
        }
        ready = false;
        page = new FrameLayout(container.getContext());
        page.setBackgroundColor(0xFF1A237E);
        TextView text = new TextView(container.getContext());
        text.setText("Ad");
        text.setTextSize(48);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> {
            if (showListener != null) {
                showListener.onAdClicked(ids);
            }
        });
        page.addView(text, new FrameLayout.LayoutParams(-1, -1));
        Button skip = new Button(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> dismiss(DISMISS_SKIP));
        page.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(page, new ViewGroup.LayoutParams(-1, -1));
        if (showListener != null) {
            showListener.onShowSuccessed(ids);
        }
        tick(SHOW_MILLIS);
    }

    private void tick(long remaining) {
        if (page == null) {
            return;
        }
        if (remaining <= 0) {
            dismiss(DISMISS_TIMEOUT);
            return;
        }
        if (showListener != null) {
            showListener.onAdTick(ids, remaining);
        }
        MBridgeSDKFactory.MAIN.postDelayed(() -> tick(remaining - 1000), 1000);
    }

    private void dismiss(int type) {
        FrameLayout shown = page;
        page = null;
        if (shown == null) {
            return;
        }
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        if (showListener != null) {
            showListener.onDismiss(ids, type);
        }
    }

    public void onDestroy() {
        destroyed = true;
        ready = false;
        FrameLayout shown = page;
        page = null;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        loadListener = null;
        showListener = null;
    }
}
