/*
 * Native-ad wrapper for the Smaato platform. It takes its activity, placement data, status, loader
 * and request from BaseNativeUtils, and its load step only posts an AdLoadTask for itself onto the
 * UI thread.
 */
package com.telrovik.voice.day.all.statistics.platform.nativead;

import app.ads.tasks.AdLoadTask;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

public class NativeSmaato extends BaseNativeUtils {
    /**
     * Which layout the listener inflated (0, 1 or 2). It stays -1 until an ad is rendered, and it
     * is appended to the type name in the click and impression reports.
     */
    public int layoutType = -1;

    public NativeSmaato(Activity activity,
                        String placementId,
                        String placementId0, 
                        AdsStatus status,
                        AdsLoader adsLoader,
                        AdsRequest request) {
        super(activity, placementId, placementId0, status, adsLoader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
