/*
 * Computes the voice time allowance from SharedPrefs and remote config. getTotalVttTime first
 * calls updateVttTime, which resets the daily values when the day changes. It then reads the
 * subscription, ad and free amounts, and stores the free amount the first time. Pro users get all
 * three amounts summed, and others get only ad plus free.
 */
package app.helpers;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.TimeUtils;

public final class VttTimeManager {
    public static int getTotalVttTime() {
        updateVttTime();
        // Before any daily reset has stored a value, the subscription amount defaults to 3600000.
        int subTime = SharedPrefs.getInstance().getInt("key_vtt_time_sub", 3600000);
        int adTime = SharedPrefs.getInstance().getInt("key_vtt_time_ad", 0);
        int freeTime = SharedPrefs.getInstance().getInt("key_vtt_time_free", -1);
        // A stored -1 or lower means no free amount has been saved yet. It is filled once from the
        // remote free seconds times 1000, and updateVttTime never resets it.
        if (freeTime <= -1) {
            freeTime = RemoteAppConfig.freeSeconds*1000;
            SharedPrefs.getInstance().putInt("key_vtt_time_free", freeTime);
        }
        if (App.checkProStatus()) {
            int total = subTime + adTime + freeTime;
            // A pro total of zero or less is reported as -1 instead.
            return total <= 0 ? -1 : total;
        }
        return adTime + freeTime;
    }
    
    // Resets the stored allowances when the current day differs from the last update.
    public static void updateVttTime() {
        long startOfDayMillis = TimeUtils.startOfDayMillis();
        long adUpdateTime = SharedPrefs.getInstance().getLong("key_update_vtt_time_ad", -1L);
        // If the main key is missing, the ad update time is used instead, and -1 if both are
        // missing. On first run this never equals a day start, so a reset happens.
        if (SharedPrefs.getInstance().getLong("key_update_vtt_time", adUpdateTime) != startOfDayMillis) {
            SharedPrefs.getInstance().putLong("key_update_vtt_time", startOfDayMillis);
            SharedPrefs.getInstance().putInt("key_vtt_time_ad", 0);
            SharedPrefs.getInstance().putInt("key_get_vtt_times", 0);
            int subTime = 1000 * 3600;
            try {
                // Takes the third semicolon-separated config field and multiplies it by 1000. If
                // the field is missing or not a number, the exception is caught and 1000 * 3600 is
                // kept.
                subTime = Integer.parseInt(RemoteAppConfig.vttConfig.split(";")[2]);
                subTime *= 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPrefs.getInstance().putInt("key_vtt_time_sub", subTime);
        }
    }
    
    /**
     * Returns the first non-null argument, or null when all are null or none are given.
     */
    public static Object firstNonNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
