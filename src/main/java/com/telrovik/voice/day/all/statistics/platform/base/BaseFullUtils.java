/*
 * Base for units whose showing is separate from loading: subclasses implement both load() and
 * show(), and startTime is a field for them to fill.
 */
package com.telrovik.voice.day.all.statistics.platform.base;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public abstract class BaseFullUtils extends BaseAdUtils {

    public long startTime;

    public BaseFullUtils(Activity context, String senseName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(context, senseName, adid, adsStatus, adsLoader, adsRequest);
    }

    public abstract void show();

}
