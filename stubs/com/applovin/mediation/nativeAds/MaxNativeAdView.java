// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinStub;

/** The native ad view built from the app's layout and binder; filled with plain texts on load. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder != null && binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }

    void render() {
        if (binder == null) {
            if (getChildCount() == 0) {
                addView(AppLovinStub.box(getContext(), Color.rgb(56, 142, 60)), new LayoutParams(LayoutParams.MATCH_PARENT, 300));
            }
            return;
        }
        setText(binder.titleTextViewId, "Ad");
        setText(binder.bodyTextViewId, "A plain test ad");
        setText(binder.advertiserTextViewId, "AppLovin");
        setText(binder.callToActionButtonId, "Open");
        View media = binder.mediaContentViewGroupId != 0 ? findViewById(binder.mediaContentViewGroupId) : null;
        if (media instanceof ViewGroup) {
            ((ViewGroup) media).removeAllViews();
            ((ViewGroup) media).addView(AppLovinStub.box(getContext(), Color.rgb(56, 142, 60)),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void setText(int id, String text) {
        if (id == 0) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
