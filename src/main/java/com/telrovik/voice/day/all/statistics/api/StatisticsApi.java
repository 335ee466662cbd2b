/*
 * Supplies what the statistics code needs from the host app: endpoints, product and debug
 * settings, per-network app ids, HTTP helpers, logging and the Application.
 */
package com.telrovik.voice.day.all.statistics.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.DrawableRes;

import com.telrovik.voice.day.all.statistics.beans.BaseStatisticsBean;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.Map;

import app.marker.ConfigMarker;

public interface StatisticsApi {
    String getAdLogUrl();

    String getDayLiveUrl();

    int getProductId();

    boolean isDebug();

    /**
     * StatManager.postRunOnUiThread posts every action to this Handler.
     */
    Handler getMainHandler();

    BaseStatisticsBean getDataStatLearnBean(Context context);

    boolean isAdDebug();

    int getLimitNumber();

    boolean isAdLocked(String adName);

    void saveLog(String tag);

    void saveLog(String tag, String adName, String adId);

    void saveLog(String tag, String adName, String adId, String reqid, String platform);

    void saveLog(String tag, String adName, String adId, String reqid, String platform, String path, String page, String slot, String reason);

    /**
     * Results arrive through callbacks rather than a return value: action1 receives the response
     * stream and err receives the exception.
     */
    void get(String url, Map<String, String> map, Action1<InputStream> action1, Action1<Exception> err);

    void post(String url, String params, Map<String, String> map, Action1<InputStream> action1, Action1<Exception> err);

    String getAndroidId(Context context);

    String getIronSourceAppKey();

    String getInmobiAppId();

    String getVungleAppId();

    String getPangleAppId();

    String getAdcolonyAppId();

    String getMobileFuseAppKey();

    @DrawableRes
    int getAppIcon();

    int getVersionCode(Context context);

    void onAdRevenueCall(Object revenue);

    /**
     * StatManager.init uses this to register the lifecycle callbacks and to get the context for
     * Google Mobile Ads.
     */
    Application getApplication();

    /**
     * StatManager.init casts the result to AdapterApiImpl and requires it to be non-null.
     */
    ConfigMarker getAdapterApi();
}
