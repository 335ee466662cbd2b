package com.telrovik.voice.day.all.statistics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telrovik.voice.day.all.statistics.api.StatManager;

import app.codec.LongEncoder;

/**
 * app util
 */
public class AppUtil {
    /**
     * 取得应用当前版本号
     *
     * @param context the context.
     * @return 当前应用的版本号.
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int versionCode = 1;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 将毫秒的时间转换成分时秒
     *
     * @param time 毫秒
     * @return 分:秒
     */
    public static String getTimeFromInt(int time) {
        // Zero or negative input returns a fixed string instead of a formatted time.
        if (time <= 0) return LongEncoder.decode(-58095899112696L);
        // Example: 125,000 ms gives fen 2 and miao 5; since 5 is below 10 it gets a prefix, and
        // the result joins both parts with a separator.
        int fen = time / 1000 / 60;
        int miao = time / 1000 % 60;
        String shifen = String.valueOf(fen);
        String shimiao = miao >= 10 ? String.valueOf(miao) : LongEncoder.decode(-58117373949176L) + String.valueOf(miao);
        return shifen + LongEncoder.decode(-58125963883768L) + shimiao;
    }

    /**
     * 获取首次安装时间
     *
     * @return 首次安装时间（毫秒）
     */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falling back to the current time makes any elapsed time computed from it about zero.
            return System.currentTimeMillis();
        }
    }

    /**
     * 获取安装天数
     *
     * @return 天数
     */
    public static int getInstallDay() {
        try {
            PackageInfo info = StatManager.getInstance().getStatisticsApi().getApplication().getPackageManager().getPackageInfo(
                    StatManager.getInstance().getStatisticsApi().getApplication().getPackageName(), PackageManager.GET_PERMISSIONS
            );
            // Both times are cut to whole days since the epoch in UTC, so an install at 23:00 and
            // a call at 01:00 the next day already count as 1 day.
            long first = (info.firstInstallTime / (24 * 60 * 60 * 1000));
            long now = (System.currentTimeMillis() / (24 * 60 * 60 * 1000));
            return (int) now - (int) first;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 30;
    }

    /**
     * 获取安装小时数
     *
     * @return 小时数
     */
    public static int getInstallHour() {
        try {
            PackageInfo info = StatManager.getInstance().getStatisticsApi().getApplication().getPackageManager().getPackageInfo(
                    StatManager.getInstance().getStatisticsApi().getApplication().getPackageName(), PackageManager.GET_PERMISSIONS
            );
            // Same bucketing by whole hours: an install at 10:59 and a call at 11:00 give 1.
            long first = (info.firstInstallTime / (60 * 60 * 1000));
            long now = (System.currentTimeMillis() / (60 * 60 * 1000));
            return (int) now - (int) first;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
