/*
 * Receives AdColony interstitial events for one FullAdcolony and turns them into changes to that
 * owner's state and calls on the request's ads callback. On a fill it stores the interstitial on
 * the owner unless the activity is gone or owner.timeoutFired is set. On no fill it tears the
 * owner down and asks owner.loader to load again with the same request. Close, open and click
 * forward to the callback, and open and click send a stat event first. The listener keeps no state
 * of its own and reads and writes owner fields directly.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class AdColonyListener extends AdColonyInterstitialListener {

        public final FullAdcolony owner;

        /**
         * The owner must not be null, because every callback dereferences it without a check.
         */
        public AdColonyListener(FullAdcolony owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            super.onClosed(ad);
            L.log(LongEncoder.encode(-14592175371512L));

            // Destroying and clearing the stored interstitial here means a later FullAdcolony.show
            // finds null and does nothing.
            if (owner.interstitial != null) {
                owner.interstitial.destroy();
                owner.interstitial = null;
            }

            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            L.log(LongEncoder.encode(-14239988053240L));

            // A fill that arrives after the activity is destroyed or after the owner's timeout has
            // fired is discarded. owner.onDestroy releases any interstitial stored earlier, and
            // the newly filled one is never stored.
            if (owner.activity.isDestroyed() ||owner.timeoutFired) {
                owner.onDestroy();
                L.log(LongEncoder.encode(-14330182366456L));
                return;
            }

            // Once stored, show can play this interstitial until it expires or one of the close,
            // no-fill or destroy paths clears it.
            owner.interstitial = interstitial;
            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            super.onRequestNotFilled(zone);
            L.log(LongEncoder.encode(-14403196810488L));

            if (owner.interstitial != null) {
                owner.interstitial.destroy();
                owner.interstitial = null;
            }

            owner.onDestroy();
            // The same request is handed back to owner.loader. An exception from loadads is
            // printed and not rethrown, so it does not propagate into the AdColony callback.
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            super.onClicked(ad);
            L.log(LongEncoder.encode(-14695254586616L));
            // The stat event is reported before the callback check, so it is sent even when the
            // request has no ads callback.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-14776858965240L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            super.onOpened(ad);
            L.log(LongEncoder.encode(-14493391123704L));
            // As with clicks, the show is recorded before the callback check and reported to the
            // callback afterwards.
            StatReporter.reportEventDefault(owner.loader.getContext(), owner.senseName, LongEncoder.encode(-14583585436920L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

            if(owner.request.getAdsCallback() != null) {
                owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }
