/*
 * IntentService that handles each intent on its worker thread and uploads statistics at most once
 * per TIME_8_HOUR. It reads the next due time from default SharedPreferences. If that time is
 * past, it uploads and then saves now plus TIME_8_HOUR. Because INITIAL_TIME is 0, the first run
 * always uploads. The due time is saved only after uploadData8Hours returns, so if that call
 * throws, the time is not advanced and the next intent tries again.
 */
package com.telrovik.voice.day.all.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telrovik.voice.day.all.statistics.constant.StatConstants;
import com.telrovik.voice.day.all.statistics.utils.StatTools;

public class ShBaseService extends IntentService {

    public ShBaseService() {
        super(ShBaseService.class.getSimpleName());

    }

    public static final int INITIAL_TIME = 0;

    @Override
    public final void onHandleIntent(Intent intent) {
        long timeCurrent = System.currentTimeMillis();
        long target = INITIAL_TIME;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if(settings!=null){
            target = settings.getLong(StatConstants.TARGET_TIME_8_HOUR, INITIAL_TIME);
        }
        if (target < timeCurrent) {

            StatTools.uploadData8Hours(getApplicationContext());
            SharedPreferences set8 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(set8!=null){
                set8.edit().putLong(StatConstants.TARGET_TIME_8_HOUR, timeCurrent+StatConstants.TIME_8_HOUR).apply();
            }
        }
    }
}
