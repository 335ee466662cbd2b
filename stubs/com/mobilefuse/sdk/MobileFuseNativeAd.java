// Stand-in for MobileFuse's native ad (com.mobilefuse.sdk.MobileFuseNativeAd): loadAd answers
// after a short delay (not filled while MobileFuse.failLoads is set) with plain assets (a title,
// a sponsor line, a body, a call to action, a solid icon and an "Ad" content box); rendered is
// reported when the views are registered, clicks when a registered view is tapped.
package com.mobilefuse.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class MobileFuseNativeAd {
    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdError(AdError error);
    }

    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;
    private View mainContentView;
    private ImageView iconView;

    public MobileFuseNativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        MobileFuse.MAIN.postDelayed(() -> {
            if (listener == null) {
                return;
            }
            if (MobileFuse.failLoads) {
                listener.onAdNotFilled();
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        }, MobileFuse.loadDelayMillis);
    }

    public boolean hasTitle() {
        return loaded;
    }

    public String getTitle(String defaultValue) {
        return loaded ? "Sample ad" : defaultValue;
    }

    public boolean hasSponsoredText() {
        return loaded;
    }

    public String getSponsoredText(String defaultValue) {
        return loaded ? "Sponsored" : defaultValue;
    }

    public boolean hasDescriptionText() {
        return loaded;
    }

    public String getDescriptionText(String defaultValue) {
        return loaded ? "A plain test ad from the MobileFuse stand-in." : defaultValue;
    }

    public boolean hasCtaButtonText() {
        return loaded;
    }

    public String getCtaButtonText(String defaultValue) {
        return loaded ? "Open" : defaultValue;
    }

    public boolean hasDisplayUrl() {
        return loaded;
    }

    public String getDisplayUrl(String defaultValue) {
        return loaded ? "https://example.com/" + placementId : defaultValue;
    }

    public boolean hasIcon() {
        return loaded;
    }

    public Drawable getIconDrawable() {
        return new ColorDrawable(0xFF26A69A);
    }

    public View getIconView() {
        if (iconView == null) {
            iconView = new ImageView(context);
            iconView.setImageDrawable(getIconDrawable());
        }
        return iconView;
    }

    public View getMainContentView() {
        if (mainContentView == null) {
            TextView text = new TextView(context);
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFF00695C);
            text.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
            mainContentView = text;
        }
        return mainContentView;
    }

    public void registerViewForInteraction(View mainView, List<View> clickableViews) {
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        };
        if (mainView != null) {
            mainView.setOnClickListener(click);
        }
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view != null) {
                    view.setOnClickListener(click);
                }
            }
        }
        if (listener != null) {
            listener.onAdRendered();
        }
    }
}
