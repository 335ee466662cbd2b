/*
 * Declares the events an ad loader reports: load failure, a loaded view with its ad id, show,
 * click and close, plus a free-form error message.
 */
package com.telrovik.voice.day.all.statistics.api;

import android.view.View;

import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseAdUtils;

public interface AdsCallback {
    /**
     * A failure carries no view or ad id, only the failed and limited lists.
     */
    void onLoadFailed(AdsStatus platform, String failAdsList, String limitList);

    void onAdLoadWithAdid(BaseAdUtils adUtils, View adview, AdsStatus platform, String showAdsList, String adid);

    void onAdClose(BaseAdUtils adUtils, AdsStatus platform, String showAdsList, String adid);

    void onAdShow(AdsStatus platform, String showAdsList, String adid);

    void onAdClicked(AdsStatus platform, String showAdsList, String adid);

    void onCustomFail(String errorMsg);
}
