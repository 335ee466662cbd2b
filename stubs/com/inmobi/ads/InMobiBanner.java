// Stand-in for InMobi's banner (com.inmobi.ads.InMobiBanner): load answers after a short delay
// (fails while InMobiSdk.failLoads is set) with a plain "Ad" box; a tap reports a click.
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

public class InMobiBanner extends RelativeLayout {
    public enum AnimationType { ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS }

    private final long placementId;
    private BannerAdEventListener listener;
    private AnimationType animationType = AnimationType.ANIMATION_OFF;
    private boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    /** Banner size in dp; the "Ad" box is laid out at this size. */
    public void setBannerSize(int widthDp, int heightDp) {
        float d = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (widthDp * d), (int) (heightDp * d)));
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        InMobiSdk.MAIN.postDelayed(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (InMobiSdk.failLoads || !InMobiSdk.isSDKInitialized()) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFFAD1457);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this, new HashMap<>());
                }
            });
            listener.onAdLoadSucceeded(this, new AdMetaInfo(String.valueOf(placementId), 0.0));
            listener.onAdImpression(this);
        }, InMobiSdk.loadDelayMillis);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void a(InMobiBanner banner, startup.Initializer initializer) {
    }
}
