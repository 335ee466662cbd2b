/*
 * Banner base that adds the standard-size test and empty pause and resume hooks for subclasses to
 * override.
 */
package com.telrovik.voice.day.all.statistics.platform.base;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public abstract class BaseBannerUtils extends BaseAdUtils {


    public BaseBannerUtils(Activity context, String senseName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(context, senseName, adid, adsStatus, adsLoader, adsRequest);
    }


    public final boolean isStandardBanner() {
        // Type 1 means a standard banner; any other value, for example 2, is treated by
        // BannerVungle as the larger MREC size.
        return adsStatus.type == 1;
    }

    public void onPause() {

    }

    public void onResume() {

    }

}
