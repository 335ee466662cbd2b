// Stand-in for Mintegral's native handler (com.mbridge.msdk.out.MBNativeHandler): load answers
// after a short delay with one plain campaign (fails while MBridgeSDKFactory.failLoads is set);
// registered views report the impression and clicks.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import com.mbridge.msdk.MBridgeConstans;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    private final Map<String, Object> properties;
    private final Context context;
    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;
    private boolean released;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put(MBridgeConstans.PLACEMENT_ID, placementId);
        map.put(MBridgeConstans.PROPERTIES_UNIT_ID, unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        this.trackingListener = listener;
    }

    public boolean load() {
        MBridgeSDKFactory.MAIN.postDelayed(() -> {
            if (released || adListener == null) {
                return;
            }
            if (MBridgeSDKFactory.failLoads) {
                adListener.onAdLoadError("no ads available");
                return;
            }
            Object unitId = properties == null ? null : properties.get(MBridgeConstans.PROPERTIES_UNIT_ID);
            adListener.onAdLoaded(Collections.singletonList(new Campaign(unitId == null ? "" : unitId.toString())), 0);
        }, MBridgeSDKFactory.loadDelayMillis);
        return true;
    }

    public void registerView(View view, Campaign campaign) {
        registerView(view, Collections.singletonList(view), campaign);
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(x -> {
                        if (adListener != null) {
                            adListener.onAdClick(campaign);
                        }
                    });
                }
            }
        }
        if (adListener != null) {
            adListener.onLoggingImpression(0);
        }
    }

    public void release() {
        released = true;
        adListener = null;
        trackingListener = null;
    }
}
