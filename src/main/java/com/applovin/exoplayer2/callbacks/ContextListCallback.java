package com.applovin.exoplayer2.callbacks;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.util.List;

import app.stats2.StatRecordDao;

/**
 * Success action of the ad-log upload: the sent records' statements are run in the stats
 * database (as VerificationParseCallback does for the day-live upload), so they leave the queue.
 */
public final class ContextListCallback implements Action1 {
    public final Context context;
    public final List list;

    public ContextListCallback(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void call(Object value) {
        try {
            StatRecordDao.getInstance(context).executeRecordSql(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
