// Stand-in for Vungle's banner view (com.vungle.warren.VungleBanner): a plain "Ad" box that
// reports start/viewed once attached and a click when tapped.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VungleBanner extends FrameLayout {
    private final String placementId;
    private PlayAdCallback callback;
    private boolean viewed;

    VungleBanner(Context context, String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        super(context);
        this.placementId = placementId;
        this.callback = callback;
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF6A1B9A);
        float d = context.getResources().getDisplayMetrics().density;
        addView(text, new LayoutParams((int) (size.getWidth() * d), (int) (size.getHeight() * d), Gravity.CENTER));
        setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onAdClick(placementId);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!viewed && callback != null) {
            viewed = true;
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    public void destroyAd() {
        callback = null;
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
