package com.telrovik.voice.day.all.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.github.dranorix.repository.beans.ResponseResult;
import com.google.gson.Gson;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.repository.beans.BodyServerConfig;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.UserManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads3.AesCrypto;
import app.ads3.PrefStore;
import app.festival2.AppInfoUtils;
import app.service2.ConfigServiceHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The sense (ad placement) config: fetched from the config server's server-status endpoint at
 * most every 8 hours (a failed attempt may retry after 1 hour), kept as Base64 JSON under
 * KEY_SENSE_CONFIG in PrefStore (TranslateUpdate reads it from there) and applied to
 * AppConfig.senseConfig.
 */
public final class SenseConfigManager {
    public static final String KEY_SENSE_CONFIG = "KEY_SENSE_CONFIG";
    public static final String KEY_SENSE_CONFIG_TIME = "key_get_sense_config_time_millis";
    /** Path of the server-status endpoint under the config server's base url. */
    public static final String SERVER_STATUS_PATH = "serverStatus";

    private static volatile SenseConfigManager instance;

    public static SenseConfigManager getInstance() {
        if (instance == null) {
            synchronized (SenseConfigManager.class) {
                if (instance == null) {
                    instance = new SenseConfigManager();
                }
            }
        }
        return instance;
    }

    private SenseConfigManager() {
    }

    /** True when the stored sense config is 8 or more hours old (or missing). */
    public boolean shouldFetchSenseConfig() {
        long last = PrefStore.getInstance().getLong(KEY_SENSE_CONFIG_TIME);
        return System.currentTimeMillis() - last >= TimeUnit.HOURS.toMillis(8);
    }

    public void fetchSenseConfig() {
        if (!shouldFetchSenseConfig()) {
            return;
        }
        // Back-dated by 7 hours: an unanswered attempt may be retried after one hour.
        PrefStore.getInstance().putLong(KEY_SENSE_CONFIG_TIME, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7));
        BodyServerConfig body = new BodyServerConfig(701L, 2,
                AppInfoUtils.getOrCreateDeviceId(App.getAppContext()),
                AppInfoUtils.getVersionCode(App.getAppContext()),
                AppInfoUtils.getVersionName(App.getAppContext()),
                AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
                AppConfig.getElapsedDays());
        ConfigServiceHolder.configApi.fetchServerStatus(SERVER_STATUS_PATH, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyResult, Throwable::printStackTrace);
    }

    private void applyResult(ResponseResult<Map<String, SenseStatus>> result) {
        if (result == null || result.data == null) {
            return;
        }
        PrefStore.getInstance().putLong(KEY_SENSE_CONFIG_TIME, System.currentTimeMillis());
        String json = new Gson().toJson(result.data);
        if (!TextUtils.isEmpty(json)) {
            PrefStore.getInstance().putString(KEY_SENSE_CONFIG, Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        }
        AppConfig.senseConfig = result.data;
    }
}
