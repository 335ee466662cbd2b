/*
 * Handles a tap on a custom banner. It opens the link from the banner's platform message with an
 * intent started from the Application context. When an ad controller exists, it reports the click
 * through two reporters. Finally it notifies the request's load listener. Link opening, reporting
 * and listener notification are independent, so a missing link or a failed activity start does not
 * stop the later steps.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telrovik.voice.day.all.platform.banner.BannerCustom;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;

import ad.skip.AdState;

import ads.tracking.AdLoadListener;

import app.ads3.StatReporter;
import app.stats5.EventReporter;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built with the banner and Application it needs, then registered as a view's click listener; it
 * keeps no state beyond these two fields.
 */
public final class BannerClickListener implements View.OnClickListener {

    public final BannerCustom banner;
    public final Application context;

    @Override
    public final void onClick(View view) {
        BannerCustom banner = this.banner;
        Context context = this.context;
        // Both fields are checked before use, so a listener built with a null banner or context
        // throws NullPointerException on the first click.
        Intrinsics.checkNotNullParameter(banner, StringDecoder.decode(-115734677946966L));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-115764742718038L));
        PlatformMessage message = banner.platformMessage;
        // BannerMessageAction assigns platformMessage when the message arrives, so a click before
        // then throws here, before any link or report is handled.
        Intrinsics.checkNotNull(message);
        String link = message.getLink();
        // A message without a link skips only the intent; the click is still reported and
        // forwarded below.
        if (link != null) {
            Uri parse = Uri.parse(link);
            Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(-115803397423702L));
            Intent intent = new Intent(StringDecoder.decode(-115846347096662L), parse);
            // A new task is needed because the activity is started from the Application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the click is still reported and forwarded.
            }
        }
        // Both statistics calls run only when the shared AdState holds a controller; without one,
        // the click reaches only the load listener.
        if (AdState.companion.getInstance().adController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-115962311213654L),
                StringDecoder.decode(-115979491082838L),
                banner.getPage(),
                StringDecoder.decode(-116000965919318L),
                PlatformName.getName(banner.getAdsStatus().name),
                StringDecoder.decode(-116043915592278L),
                PlatformType.getName(banner.getAdsStatus().type),
                StringDecoder.decode(-116078275330646L),
                StringDecoder.decode(-116129814938198L));
            // This second report uses the banner's activity and ad id, in addition to the page and
            // platform name and type that the first report also carries.
            StatReporter.reportEventDefault(banner.getActivity(), banner.getPage(),
                StringDecoder.decode(-116155584741974L),
                PlatformName.getName(banner.getAdsStatus().name),
                PlatformType.getName(banner.getAdsStatus().type),
                banner.getAdid());
        }
        // The listener comes from the banner's request, and a request without a loader gets no
        // click callback.
        AdLoadListener adListener = banner.getRequest().loader;
        if (adListener != null) {
            banner.getAdsStatus();
            banner.getPage();
            banner.getAdid();
            adListener.onAdClicked();
        }
    }

    /**
     * The banner must already carry its platform message before the first click, as checked in
     * onClick.
     */
    public BannerClickListener(BannerCustom banner, Application context) {
        this.banner = banner;
        this.context = context;
    }
}
