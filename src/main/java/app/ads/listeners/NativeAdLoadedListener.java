/*
 * Receives the native-ad-loaded callback and takes no action on the ad.
 */
package app.ads.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
    }

}
