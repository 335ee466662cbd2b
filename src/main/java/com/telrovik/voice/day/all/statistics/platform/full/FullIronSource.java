/*
 * Wraps an IronSource interstitial for one ad position. load defers the work to a task posted on
 * the UI thread, and show goes straight to the IronSource SDK. onDestroy runs the base cleanup and
 * then detaches any registered impression listener.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import app.anr.DispatchTask;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import app.ads4.ImpressionListener;

public class FullIronSource extends BaseFullUtils {

    public boolean ready;
    public ImpressionListener impressionListener;
    public FullIronSource(Activity activity, String positionName, String adid, AdsStatus adsStatus, AdsLoader adsLoader, AdsRequest adsRequest) {
        super(activity, positionName, adid, adsStatus,adsLoader,adsRequest);
    }
    @Override
    public void load() {
        // Returns at once; the DispatchTask, given this wrapper and the code 3, is posted to run
        // on the UI thread.
        StatManager.getInstance().postRunOnUiThread(new DispatchTask(this,3));
    }

    @Override
    public void show() {
        // Readiness is asked of the SDK as a whole, not of this wrapper, and adid is passed as the
        // placement name.
        if(IronSource.isInterstitialReady()){
            IronSource.showInterstitial(adid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(impressionListener!=null){
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
