package app.ad.state;

import android.view.View;
import android.view.ViewGroup;

import com.telrovik.voice.day.all.platform.nativead.BaseNativeUtils;

import app.ads2.AdDispatcher;

/**
 * One native ad slot of a screen between AdManager.showNativeAd and destroyNativeAd.
 */
public class NativeAdState {
    public String placementId;
    /** Set while the screen does not want the ad shown yet. */
    public boolean shown;
    public ViewGroup container;
    public BaseNativeUtils nativeUtils;
    /** The rendered ad view. */
    public View adView;
    public AdDispatcher adInfo;
    /** A request is in flight. */
    public boolean loaded;

    public void init(String placementId, ViewGroup container) {
        this.placementId = placementId;
        this.container = container;
        this.shown = false;
    }
}
