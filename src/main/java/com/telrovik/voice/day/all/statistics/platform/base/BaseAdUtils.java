/*
 * Holds the shared state and load timeout for every ad unit. The constructor stores the activity,
 * scene name, ad id, status, loader and request, and subclasses implement load(). startTimeout
 * arms a 6-second main-thread task that asks the loader to load the request again unless the unit
 * was destroyed or adLoaded was set. onDestroy only sets destroyed; subclasses extend it to free
 * their own resources.
 */
package com.telrovik.voice.day.all.statistics.platform.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

public abstract class BaseAdUtils {

    /**
     * 当前Activity
     */
    public Activity activity;
    public String senseName;
    /**
     * 广告位id
     */
    public String adid;
    public AdsStatus adsStatus;
    public AdsLoader loader;
    public AdsRequest request;
    /**
     * Set by onDestroy and checked by the timeout task and the banner callbacks.
     */
    public boolean destroyed;

    /* =========================== 超时控制 =========================== */
    public boolean timeoutFired = false;
    /**
     * Only a true value keeps the timeout task from reloading; startTimeout resets it to false at
     * every start.
     */
    public boolean adLoaded = false;

    /* 真正的超时回调，子类不应该重复 */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper and does nothing once the unit is destroyed; on reload it sets
     * timeoutFired, and loadads failures are printed.
     */
    public Runnable timeoutTask = () -> {
        if (destroyed) return;
        if (!adLoaded) {
            L.log(LongEncoder.encode(-34190111143160L));
            timeoutFired = true;
            try {
                //加载失败　
                loader.loadads(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /* 子类 show()/load() 入口调用 */
    public final void startTimeout() {
        timeoutFired = false;
        adLoaded = false;
        // Each call posts another copy of the same task, and removeCallbacks in stopTimeout
        // cancels every pending copy at once.
        handler.postDelayed(timeoutTask, 6000);
    }

    /* 取消超时任务 */
    public final void stopTimeout() {
        handler.removeCallbacks(timeoutTask);
    }


    public BaseAdUtils(Activity context, String senseName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        this.activity = context;
        this.senseName = senseName;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = adsLoader;
        this.request = adsRequest;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSenseName() {
        return senseName;
    }

    public String getAdid() {
        return adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    public AdsLoader getLoader() {
        return loader;
    }

    public AdsRequest getRequest() {
        return request;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroy(){
        return this.destroyed;
    }

    public abstract void load();

}
