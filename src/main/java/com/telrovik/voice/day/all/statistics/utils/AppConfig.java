package com.telrovik.voice.day.all.statistics.utils;

import android.app.Application;

import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;

import java.util.Date;
import java.util.Map;

import app.ads3.PrefStore;

import app.codec.LongEncoder;

public class AppConfig {
    public static final String SETTING = LongEncoder.decode(-69700900746488L);
    //单例
    private static AppConfig sSettingConfig;
    private static final Object LOCK = new Object();

    /**
     * Starts null; readers must cope with that until other code assigns the map.
     */
    public static Map<String, SenseStatus> senseConfig; //全局的广告配置

    /**
     * These static defaults are plain mutable fields that other code may overwrite at any time.
     */
    public static int fl_rate = 0;
    public static int fl_type_rate = 5;
    public static String nt_addon = LongEncoder.decode(-69769620223224L);
    public static String rec_config = LongEncoder.decode(-69791095059704L);
    public static int tmp_time = 24;
    public static int tmp_dt = 7;
    public static int btn_close_time = 3;
    public static int cln_size = 0;
    public static int cln_ad_close = 0;
    public static int close_btn_type = 10;
    /** Delay before a banner loads again after a load, in ms; 0 (the default) means no reload. */
    public static long loadDelayMs = 0;

    /**
     * 读取保存的首次启动时间，未记录版本号时保存当前版本号
     * <p>
     * 调试模式下固定返回 1609430400000L
     */
    public static long getFirstLaunchTime() {
        Application application = StatManager.getInstance().getStatisticsApi().getApplication();
        long time = PrefStore.getInstance().getLong(LongEncoder.decode(-69447497676024L));
        // A -1 result means the key was never written, so the version code is stored only on the
        // first call.
        if (PrefStore.getInstance().getInt(LongEncoder.decode(-69546281923832L), -1) == -1) {
            PrefStore.getInstance().putInt(LongEncoder.decode(-69623591335160L), StatManager.getInstance().getStatisticsApi().getVersionCode(application));
        }
        if (StatManager.getInstance().getStatisticsApi().isDebug()) {
            return 1609430400000L;
        }
        return time;
    }

    /**
     * 程序过了多少天
     */
    public static long getElapsedDays() {
        long days = 0;
        try {
            long start = PrefStore.getInstance().getLong(LongEncoder.decode(-69249929180408L));
            // A stored 0 marks an unset start and gives 0 days.
            if (start == 0L)
                return 0;
            long diff = new Date().getTime() - PrefStore.getInstance().getLong(LongEncoder.decode(-69348713428216L));
            // Integer division truncates: a diff of 129,600,000 ms (36 hours) divided by
            // 86,400,000 gives 1 day.
            days = diff / (1000 * 60 * 60 * 24);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return days;
    }

    /**
     * 获取一个单例配置对象
     *
     * @return 对象实例
     */
    public static AppConfig getInstance() {
        if (sSettingConfig == null) {
            synchronized (LOCK) {
                // Checked again inside the lock so two threads racing past the first check create
                // only one instance.
                if (sSettingConfig == null) {
                    sSettingConfig = new AppConfig();
                }
            }
        }
        return sSettingConfig;
    }

    public final long getStoredLaunchTime() {
        Application application = StatManager.getInstance().getStatisticsApi().getApplication();
        if (PrefStore.getInstance().getInt(LongEncoder.decode(-68992231142648L), -1) == -1) {
            PrefStore.getInstance().putInt(LongEncoder.decode(-69069540553976L), StatManager.getInstance().getStatisticsApi().getVersionCode(application));
        }
        return PrefStore.getInstance().getLong(LongEncoder.decode(-69146849965304L));
    }
}
