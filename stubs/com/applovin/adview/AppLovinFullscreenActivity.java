// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.adview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinStub;

/** The plain full-screen MAX ad page: the word "Ad" and a close button. */
public class AppLovinFullscreenActivity extends Activity {
    public static final String EXTRA_ID = "stub_max_id";
    public static final String EXTRA_LABEL = "stub_max_label";
    private int adId;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra(EXTRA_ID, 0);
        String label = getIntent().getStringExtra(EXTRA_LABEL);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(56, 142, 60));
        TextView text = new TextView(this);
        text.setText(label == null ? "Ad" : "Ad: " + label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(32);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        AppLovinStub.FullScreenAd ad = AppLovinStub.peek(adId);
        if (ad != null) {
            ad.onShown(this);
        }
    }

    /** Closes the ad page. */
    public void dismiss() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!closed) {
            closed = true;
            AppLovinStub.FullScreenAd ad = AppLovinStub.take(adId);
            if (ad != null) {
                ad.onClosed();
            }
        }
    }
}
