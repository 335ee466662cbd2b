package app.device.check;

import com.telrovik.voice.day.all.statistics.beans.SenseStatus;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.TimeUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Showings of a "sense" (a scene of the remote sense config, AppConfig.senseConfig): whether it may
 * show now, and recording that it was shown. The time of the last showing is stored under the
 * scene's key itself; the count of today's showings beside it.
 */
public final class SenseUtils {

    /**
     * A scene shows only when the config has it open (isOpen 1), today's showings are below its
     * dayMaxTimes (0 means no daily limit) and its spacing, in minutes, has passed since the last
     * showing. A scene the config does not know is not shown.
     */
    public static boolean shouldShowSense(String sense) {
        Map<String, SenseStatus> config = AppConfig.senseConfig;
        SenseStatus status = config == null || sense == null ? null : config.get(sense);
        if (status == null || status.isOpen != 1) {
            return false;
        }
        SharedPrefs prefs = SharedPrefs.getInstance();
        long last = prefs.getLong(sense, 0L);
        if (status.spacing > 0 && System.currentTimeMillis() - last < TimeUnit.MINUTES.toMillis(status.spacing)) {
            return false;
        }
        return status.dayMaxTimes <= 0 || todayCount(sense) < status.dayMaxTimes;
    }

    /**
     * Records that the scene was shown now: its time, and one more showing today.
     */
    public static void markShownNow(String sense) {
        if (sense == null) {
            return;
        }
        SharedPrefs prefs = SharedPrefs.getInstance();
        int count = todayCount(sense);
        prefs.putLong(sense, System.currentTimeMillis());
        prefs.putLong("key_sense_day_" + sense, TimeUtils.startOfDayMillis());
        prefs.putInt("key_sense_count_" + sense, count + 1);
    }

    /** Showings of the scene today; the count starts again each day. */
    public static int todayCount(String sense) {
        SharedPrefs prefs = SharedPrefs.getInstance();
        if (prefs.getLong("key_sense_day_" + sense, -1L) != TimeUtils.startOfDayMillis()) {
            return 0;
        }
        return prefs.getInt("key_sense_count_" + sense, 0);
    }
}
