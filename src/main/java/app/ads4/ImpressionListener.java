/*
 * Handles impression data for one ironSource full-screen ad and reports its revenue once, guarded
 * by the impressionReported flag. A non-null event is used only while the source ad is not
 * destroyed and nothing has been reported yet. It then logs the revenue and sends a stat event
 * with the platform name, type, ad id and revenue. It also tells the request's ads callback, if
 * there is one, that the ad was shown, and passes the raw data to the statistics API.
 */
package app.ads4;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.full.FullIronSource;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Objects;

import app.ads3.StatReporter;
import app.codec.LongEncoder;

public final class ImpressionListener implements ImpressionDataListener {
    public final FullIronSource source;
    /** Set by the first impression of this ad. */
    public boolean impressionReported;

    public ImpressionListener(FullIronSource fullIronSource) {
        this.source = fullIronSource;
    }

    @Override
    public final void onImpressionSuccess(ImpressionData impressionData) {
        FullIronSource fullIronSource = this.source;
        Objects.requireNonNull(fullIronSource);
        if (impressionData != null && !fullIronSource.destroyed && !impressionReported) {
            // Set before any reporting, so a later event on this listener is dropped.
            impressionReported = true;
            double revenue = impressionData.getRevenue();
            L.log(LongEncoder.encode(-23830650025208L) + revenue);
            StatReporter.reportEvent(fullIronSource.activity, fullIronSource.senseName, LongEncoder.encode(-23976678913272L), PlatformName.getName(fullIronSource.adsStatus.name), PlatformType.getName(fullIronSource.adsStatus.type), fullIronSource.adid, String.valueOf(revenue));
            if (fullIronSource.request.getAdsCallback() != null) {
                fullIronSource.request.getAdsCallback().onAdShow(fullIronSource.adsStatus, fullIronSource.senseName, fullIronSource.adid);
            }
            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(impressionData);
        }
    }
}
