/*
 * Collects a snapshot of device, install and attribution details into a statistics bean when it is
 * constructed, and serializes it through getTag. The constructor pulls identifiers from
 * StatManager and UserManager and reads the locale, device model, OS release and current date. It
 * also keeps the caller's source, campaign, tag, referrer and extra values. getTag joins every
 * field in a fixed order with separator strings from LongEncoder and returns the AesCrypto
 * encryption of the result.
 */
package app.stats4;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.BaseStatisticsBean;
import com.telrovik.voice.day.all.statistics.utils.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads3.AesCrypto;

import app.codec.LongEncoder;

public final class SessionStatEvent extends BaseStatisticsBean {

    public int productId;
    public String androidId;
    public String sourceId;
    public String campaign;
    public String tag;
    public String referrer;
    public String buyUserChannel;
    public String country;
    public String extra;
    public String deviceModel;
    public String versionName;
    public String currentOsVersion;
    /**
     * The platform and app-name values come from LongEncoder and are set before the constructor
     * body runs.
     */
    public String platform = LongEncoder.encode(-72045952890104L);
    public String appName = LongEncoder.encode(-72050247857400L);
    public String appNameEn = LongEncoder.encode(-72054542824696L);
    public String currentDate;

    public SessionStatEvent(Context context, String source, String camp, String tagName, String ref, String ext) {
        super(context);
        this.androidId = StatManager.getInstance().getStatisticsApi().getAndroidId(context);
        this.productId = StatManager.getInstance().getStatisticsApi().getProductId();
        this.sourceId = source;
        this.campaign = camp;
        this.tag = tagName;
        this.referrer = ref;
        this.buyUserChannel = UserManager.getInstance().getBuyUserChannel();
        // Only the first entry of the default locale list decides the country.
        Locale locale = LocaleList.getDefault().get(0);
        // Fall back to the US country code when the default locale has none
        this.country = (TextUtils.isEmpty(locale.getCountry()) ? Locale.US : locale).getCountry();
        this.extra = ext;
        this.deviceModel = Build.MODEL;
        // The version string is a LongEncoder prefix followed by the numeric version code.
        this.versionName = LongEncoder.encode(-72058837791992L) + StatManager.getInstance().getStatisticsApi().getVersionCode(context);
        this.currentOsVersion = Build.VERSION.RELEASE;
        // Formatting with Locale.ENGLISH keeps the date text independent of the device language.
        this.currentDate = new SimpleDateFormat(LongEncoder.encode(-72191981778168L), Locale.ENGLISH).format(new Date());
    }

    @Override
    public final String getTag() {
        // The field order and separators define the serialized layout, and changing either changes
        // the encrypted payload. Any null field appears as the text null in the concatenated
        // string.
        return AesCrypto.encrypt(androidId + LongEncoder.encode(-72063132759288L) + productId + LongEncoder.encode(-72071722693880L) + sourceId + LongEncoder.encode(-72080312628472L) + campaign + LongEncoder.encode(-72088902563064L) + tag + LongEncoder.encode(-72097492497656L) + referrer + LongEncoder.encode(-72106082432248L) + buyUserChannel
                + LongEncoder.encode(-72114672366840L) + country + LongEncoder.encode(-72123262301432L) + extra + LongEncoder.encode(-72131852236024L) + deviceModel + LongEncoder.encode(-72140442170616L) + versionName + LongEncoder.encode(-72149032105208L) + currentOsVersion
                + LongEncoder.encode(-72157622039800L) + platform + LongEncoder.encode(-72166211974392L) + appName + LongEncoder.encode(-72174801908984L) + appNameEn + LongEncoder.encode(-72183391843576L) + currentDate);
    }
}
