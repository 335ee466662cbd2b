// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): plain, no network. See StubAds.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The plain full-screen ad page: the word "Ad" on a coloured page and a close button. Closing
 * reports the dismissal (and for a rewarded ad, the reward) to the ad that opened it.
 */
public class AdActivity extends Activity {
    public static final String EXTRA_ID = "stub_ad_id";
    public static final String EXTRA_LABEL = "stub_ad_label";
    private int adId;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra(EXTRA_ID, 0);
        String label = getIntent().getStringExtra(EXTRA_LABEL);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(25, 118, 210));
        TextView text = new TextView(this);
        text.setText(label == null ? "Ad" : "Ad: " + label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(32);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        StubAds.FullScreenAd ad = StubAds.peek(adId);
        if (ad != null) {
            ad.onShown(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!closed) {
            closed = true;
            StubAds.FullScreenAd ad = StubAds.take(adId);
            if (ad != null) {
                ad.onClosed();
            }
        }
    }
}
