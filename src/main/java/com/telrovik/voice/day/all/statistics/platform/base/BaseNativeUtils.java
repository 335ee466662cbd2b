/*
 * Base for native ad units: it adds only a startTime field to the shared BaseAdUtils state and
 * leaves load() to subclasses.
 */
package com.telrovik.voice.day.all.statistics.platform.base;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public abstract class BaseNativeUtils extends BaseAdUtils {

    public long startTime;

    public BaseNativeUtils(Activity context, String senseName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(context, senseName, adid, adsStatus, adsLoader, adsRequest);

    }

}
