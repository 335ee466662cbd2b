/*
 * Shared time spans in milliseconds, two target-time strings and a shared-preferences file name.
 */
package com.telrovik.voice.day.all.statistics.constant;

import app.codec.LongEncoder;

public class StatConstants {
    /**
     * The product is 86,400,000, which fits in an int, so the int multiplication does not overflow
     * before it widens to long.
     */
    public static final long DAY_MILLIS = 60 * 60 * 24 * 1000;
    public static final long HOUR_MILLIS = 60 * 60 * 1000;
    public static String TARGET_TIME_8_HOUR = LongEncoder.encode(-71715240408312L);
    public static String TARGET_TIME_1_HOUR =  LongEncoder.encode(-71771074983160L);
    /**
     * Not final, so TIME_1_HOUR and TIME_8_HOUR can be reassigned at run time; TIME_8_HOUR starts
     * at 28,800,000.
     */
    public static long TIME_1_HOUR = HOUR_MILLIS;
    public static long TIME_8_HOUR = HOUR_MILLIS * 8;
    public static final String DEFAULT_SHAREPREFERENCES_FILE = LongEncoder.encode(-71564916552952L) ;
}
