package com.telrovik.voice.day.all.statistics.utils;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;
import com.telrovik.voice.day.all.statistics.route.Route;
import com.telrovik.voice.day.all.statistics.route.RouteEntry;

import java.util.ArrayList;

import app.codec.LongEncoder;

/**
 * The ad request of one scene ("sense") of the remote sense config (AppConfig.senseConfig): its
 * sources, in order, are loaded by AdsLoader, each failing one falling through to the next. It is
 * the implementation that AdsRequest.getImpl finds through the route registered at start.
 */
public class SenseAdsRequest extends AdsRequest {

    public SenseAdsRequest(Activity activity, String senseName) {
        super(activity, senseName);
    }

    /** Registers this class under the route that AdsRequest.getImpl reads. */
    public static void register() {
        Route.get().registerRoute(LongEncoder.decode(-67695151019256L),
                new RouteEntry((context, url, intent, callback) -> SenseAdsRequest.class));
    }

    /** Takes the scene's sources from the sense config and hands the request to AdsLoader. */
    @Override
    public void startRequest() {
        SenseStatus status = AppConfig.senseConfig == null ? null : AppConfig.senseConfig.get(getSenseName());
        setRequestAds(status == null || status.ads == null ? new ArrayList<>() : new ArrayList<>(status.ads));
        AdsLoader.getInstance(activity).loadads(this);
    }
}
