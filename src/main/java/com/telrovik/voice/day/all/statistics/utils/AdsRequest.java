/*
 * Abstract base for one ad request bound to an activity and a scene name: getImpl asks Route for
 * the concrete subclass and builds it by reflection, then callers run startRequest. Each request
 * carries AdsStatus entries and an optional AdsCallback for subclasses to read, and the four
 * static volatile flags are shared by every instance.
 */
package com.telrovik.voice.day.all.statistics.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.statistics.api.AdsCallback;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.route.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.codec.LongEncoder;

/**
 * 广告请求【可传入参数，如广告id】
 */
public abstract class AdsRequest {
    public Activity activity;
    /**
     * The only constructor assigns senseName, so this initial value is replaced before any method
     * can read it.
     */
    public String senseName = LongEncoder.decode(-67806820168952L);
    public List<AdsStatus> requestAds = new ArrayList<>();
    /** *
     * 通用广告回调监听器
     */
    public AdsCallback adsCallback;
    /**
     * Static and volatile, so a write made by one request on any thread is seen by every other
     * request.
     */
    public volatile static boolean isSenseLoading;//时机的广告状态
    public volatile static boolean isSenseCloseLoading;//时机的广告状态
    public volatile static boolean isCLLoading;
    public volatile static boolean isUACLoading;
    /**
     * @param activity:当前的activity
     * @param sEName：时机名称
     */
    public AdsRequest(Activity activity, String sEName) {
        this.activity = activity;
        this.senseName = sEName;
    }

    /*************************************************功能函数*************************************************/
    /**
     * 构造请求的类文件
     *
     * @param activity:当前的activity 上下文包
     * @param name:场景名称
     * @return: 返回 不同场景的广告请求，失败时为 null
     */
    public static AdsRequest getImpl(Activity activity, String name) {
        // impl may be null; getConstructor then throws NullPointerException, which the catch below
        // turns into a null result.
        Class impl = getImplClass(activity);
        AdsRequest adsRequest = null;
        try {
            // getConstructor finds only a public (Activity, String) constructor, so a subclass
            // without one makes getImpl return null.
            adsRequest = (AdsRequest) impl.getConstructor(Activity.class, String.class).newInstance(activity, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adsRequest;
    }

    public abstract void startRequest();

    //通过路由获取广告请求的实现类
    private static Class getImplClass(Context context) {
        Object o = Route.get().route(context, LongEncoder.decode(-67695151019256L));
        return o != null ? (Class) o : null;
    }

    /**
     * 广告ID 归并函数【从分隔的多个id中随机取一个】
     */
    public String getAdUnitId(String adId) {
        try {
            if (adId != null) {
                // For example, three ids joined by the separator give ids.length 3, and nextInt(3)
                // picks index 0, 1 or 2 with equal chance; a string made only of separators splits
                // to an empty array.
                String[] ids = adId.split(LongEncoder.decode(-67832589972728L));
                if (ids.length > 0) {
                    return ids[new Random().nextInt(ids.length)];
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前的场景请求
     */
    public String getSenseName() {
        return senseName;
    }

    public void setSenseName(String sefValue) {
        this.senseName = sefValue;
    }

    /**
     * 获取广告请求状态
     */
    public List<AdsStatus> getRequestAds() {
        // Returns the stored list itself, so changes made by the caller show up in this request.
        return requestAds;
    }

    public void setRequestAds(List<AdsStatus> requestAds) {
        this.requestAds = requestAds;
    }

    /**
     * 获取activity对象
     */
    @Nullable
    public Activity getActivity() {
        return activity;
    }

    /**
     * 获取广告回调函数
     */
    public AdsCallback getAdsCallback() {
        return adsCallback;
    }

    /**
     * 设置广告回调函数
     */
    public void setAdsCallback(AdsCallback adsCallback) {
        this.adsCallback = adsCallback;
    }

}
