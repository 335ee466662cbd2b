/*
 * Receives InMobi interstitial events for one FullInmobi. A successful load records startTime and
 * registers the owner in FullInmobi.pendingAds. It then discards the ad when the activity, the
 * timeout or the owner is finished, or otherwise marks it loaded, stops the timeout and reports
 * the load to the request's ads callback. A fetch failure destroys the owner and, unless the owner
 * is destroyed, passes the request back to loader. Impression and click send a stat event and
 * notify the callback, and impression or dismissal removes the pendingAds entry.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Map;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class InmobiListener extends InterstitialAdEventListener {

        public final FullInmobi owner;

        public InmobiListener(FullInmobi self) {
            super();
            owner = self;
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            // Only logs, so no callback or reload comes from this event.
            super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
            L.log(LongEncoder.encode(-19711776388344L));
        }

        @Override
        public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
            super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
            L.log(LongEncoder.encode(-19570042467576L));
            // startTime is stamped on every successful load, including loads discarded below.
            owner.startTime = System.currentTimeMillis();
            // Registering before the check below means the onDestroy call there finds an entry and
            // keeps interstitial. The entry stays until an impression or a dismissal removes it.
            FullInmobi.pendingAds.put(owner.adid, owner);

            // For example, if the timeout fired first, timeoutFired is true, so onDestroy runs,
            // adLoaded is not set and the callback never hears of this load.
            if (owner.activity.isDestroyed() || owner.timeoutFired || owner.destroyed) {
                owner.onDestroy();
                L.log(LongEncoder.encode(-19647351878904L));
                return;
            }

            owner.adLoaded = true;
            // The timeout is stopped on this accepted path; a discarded load reaches stopTimeout
            // through FullInmobi.onDestroy instead.
            owner.stopTimeout();
            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            L.log(LongEncoder.encode(-20068258673912L));
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            super.onRequestPayloadCreated(bytes);
            L.log(LongEncoder.encode(-19909344883960L));
        }

        @Override
        public void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
            super.onAdFetchSuccessful(inMobiInterstitial, adMetaInfo);
            L.log(LongEncoder.encode(-19428308546808L));
        }

        @Override
        public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            super.onRewardsUnlocked(inMobiInterstitial, map);
            L.log(LongEncoder.encode(-19295164560632L));
        }

        @Override
        public void onAdFetchFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
            L.log(LongEncoder.encode(-18530660381944L));

            owner.onDestroy();

            // This check follows onDestroy, so it sees whatever state onDestroy leaves; when
            // destroyed is true, no reload is requested.
            if (owner.destroyed) {
                return;
            }

            // Exceptions from loadads are printed and not rethrown, so they do not escape into the
            // InMobi callback.
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onUserLeftApplication(inMobiInterstitial);
            L.log(LongEncoder.encode(-19144840705272L));
        }

        @Override
        public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
            super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
            L.log(LongEncoder.encode(-18779768485112L));
        }

        @Override
        public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onAdWillDisplay(inMobiInterstitial);
            L.log(LongEncoder.encode(-18655214433528L));
        }

        @Override
        public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onAdDisplayFailed(inMobiInterstitial);
            L.log(LongEncoder.encode(-18895732602104L));
        }

        @Override
        public void onAdImpression(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onAdImpression(inMobiInterstitial);
            L.log(LongEncoder.encode(-20257237234936L));
            // The stat event is sent before the callback check, so the impression is recorded even
            // without an ads callback.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-20334546646264L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }

            // Removing the entry after the impression lets a later onDestroy clear interstitial.
            FullInmobi.pendingAds.remove(owner.adid);
        }

        @Override
        public void onAdClicked(@NonNull InMobiInterstitial inMobiInterstitial, Map map) {
            super.onAdClicked(inMobiInterstitial, map);
            L.log(LongEncoder.encode(-19832035472632L));
            // As with impressions, the click is recorded before the callback check.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-19900754949368L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onAdDismissed(inMobiInterstitial);
            L.log(LongEncoder.encode(-19028876588280L));

            if(owner.request.getAdsCallback() != null) {
                // Close is reported to the callback before the pendingAds entry is removed.
                owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
            }

            // HashMap.remove on a missing key does nothing, so this has no effect when
            // onAdImpression already removed the entry.
            FullInmobi.pendingAds.remove(owner.adid);
        }
    }
