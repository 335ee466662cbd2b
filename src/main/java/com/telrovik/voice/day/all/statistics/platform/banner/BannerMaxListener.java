/*
 * Handles AppLovin MAX callbacks for one BannerMax. On load it records load-time statistics and
 * then places the ad view. On failure it destroys the view and retries through the loader unless
 * loadStopped is set. On click and hide it reports to statistics and the request's ads callback.
 * Load timing depends on banner.loadStartTime being set before loading began, and the
 * standard-banner flag chooses both the log set and the container size.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class BannerMaxListener implements MaxAdViewAdListener {
    public final BannerMax banner;

    public BannerMaxListener(final BannerMax banner) {
        this.banner = banner;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        L.log(LongEncoder.encode(-42144390575352L));
        // Seconds from load start to load, logged in buckets
        long useTime = (System.currentTimeMillis() - banner.loadStartTime) / 1000;
        // Standard banners and other formats log to separate event sets: one total entry, then
        // exactly one bucket entry for under 1, 2, 3, 4, 5 or 10 seconds, or 10 and above.
        if (banner.isStandardBanner()) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42217405019384L), banner.senseName, LongEncoder.encode(-42243174823160L));
            // Bounds are checked in increasing order, so each load matches the first bound it is
            // below; 7 s, for example, fails the first five and matches the under-10 case.
            if (useTime < 1) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42303304365304L), banner.senseName, LongEncoder.encode(-42329074169080L));
            } else if (useTime < 2) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42397793645816L), banner.senseName, LongEncoder.encode(-42423563449592L));
            } else if (useTime < 3) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42492282926328L), banner.senseName, LongEncoder.encode(-42518052730104L));
            } else if (useTime < 4) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42586772206840L), banner.senseName, LongEncoder.encode(-42612542010616L));
            } else if (useTime < 5) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42681261487352L), banner.senseName, LongEncoder.encode(-42707031291128L));
            } else if (useTime < 10) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42775750767864L), banner.senseName, LongEncoder.encode(-42801520571640L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42874535015672L), banner.senseName, LongEncoder.encode(-42900304819448L));
            }
        } else {
            // Same bucket bounds as above, logged under the non-standard event names.
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-42981909198072L), banner.senseName, LongEncoder.encode(-43007679001848L));
            if (useTime < 1) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43059218609400L), banner.senseName, LongEncoder.encode(-43084988413176L));
            } else if (useTime < 2) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43145117955320L), banner.senseName, LongEncoder.encode(-43170887759096L));
            } else if (useTime < 3) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43231017301240L), banner.senseName, LongEncoder.encode(-43256787105016L));
            } else if (useTime < 4) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43316916647160L), banner.senseName, LongEncoder.encode(-43342686450936L));
            } else if (useTime < 5) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43402815993080L), banner.senseName, LongEncoder.encode(-43428585796856L));
            } else if (useTime < 10) {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43488715339000L), banner.senseName, LongEncoder.encode(-43514485142776L));
            } else {
                StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-43578909652216L), banner.senseName, LongEncoder.encode(-43604679455992L));
            }
        }
        // Statistics are saved before this check, so a load that arrives after the activity or
        // banner is destroyed is still counted before the view is released.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(LongEncoder.encode(-43677693900024L));
            return;
        }
        ViewGroup viewGroup = null;
        // The view is detached because addView requires a child with no parent; a parent still
        // attached to a window gets it back, and otherwise it is wrapped below.
        if (banner.adView.getParent() != null) {
            viewGroup = (ViewGroup) banner.adView.getParent();
            viewGroup.removeView(banner.adView);
        }
        if (viewGroup != null && viewGroup.isAttachedToWindow()) {
            viewGroup.addView(banner.adView);
        } else {
            // Wrap the ad view in a container sized 320x50 dp for banners, 300x250 dp otherwise
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isStandardBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
            // applyDimension converts dp to pixels using the display density, so 50 dp at density
            // 2.0 is 100 px; the cast drops any fraction.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isStandardBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
            LinearLayout linearLayout = new LinearLayout(banner.loader.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.addView(banner.adView);
            // The tag keeps the ad view on the wrapper, so code that holds only the container can
            // still reach the MAX view.
            linearLayout.setTag(banner.adView);
            if (banner.request.getAdsCallback() != null) {
                // The callback receives the wrapper container, not the ad view itself.
                banner.request.getAdsCallback().onAdLoadWithAdid(banner, linearLayout, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        L.log(LongEncoder.encode(-43948276839672L) + error.getMessage());
        // The view is destroyed and cleared before banner.onDestroy, whose own null check then
        // skips it, so destroy runs once for each view.
        if (banner.adView != null) {
            banner.adView.destroy();
            banner.adView = null;
        }
        banner.onDestroy();
        // The retry passes the same request back to the loader; an exception there is printed and
        // does not escape the SDK callback.
        if (!banner.loadStopped) {
            try {
                banner.loader.loadads(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        L.log(LongEncoder.encode(-44029881218296L) + error.getMessage());
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        L.log(LongEncoder.encode(-43866672461048L));
        // The platform label sent with the click is the MAX platform name joined to the name of
        // the network that served this ad.
        StatReporter.reportEventDefault(banner.loader.getContext(), banner.senseName, LongEncoder.encode(-43931096970488L), PlatformName.getName(banner.adsStatus.name) + LongEncoder.encode(-43939686905080L) + ad.getNetworkName(), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getAdsCallback() != null) {
            banner.request.getAdsCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        L.log(LongEncoder.encode(-43737823442168L));
        // When the activity is already destroyed, only its class name is logged and this method
        // sends no onAdClose for the gone screen.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + LongEncoder.encode(-43836607689976L));
        } else {
            if (banner.request.getAdsCallback() != null) {
                banner.request.getAdsCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }
}
