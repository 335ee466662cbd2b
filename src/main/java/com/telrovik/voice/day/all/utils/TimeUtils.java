package com.telrovik.voice.day.all.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: file-name time stamps, the start of the current day, and two-digit padding.
 */
public final class TimeUtils {
    public static final int ZERO = 0;

    private TimeUtils() {
    }

    /** Local time as yyyyMMdd_HHmmss, e.g. 20261214_093005; safe inside a file name. */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }

    /** Local midnight of today, in epoch milliseconds. */
    public static long startOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 5 gives "05", 12 gives "12"; negative values keep their sign ("-5"). */
    public static String padTwoDigits(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }
}
