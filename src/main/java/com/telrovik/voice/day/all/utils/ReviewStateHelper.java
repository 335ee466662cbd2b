package com.telrovik.voice.day.all.utils;

/**
 * Whether the in-app review was already asked for. suppressed is set again by each new request
 * and holds back a second request while one runs; markReviewed records the outcome for good.
 */
public final class ReviewStateHelper {
    public static final String KEY_REVIEWED = "key_in_app_reviewed";
    public static boolean suppressed;

    public static void markReviewed() {
        suppressed = true;
        SharedPrefs.getInstance().putBoolean(KEY_REVIEWED, true);
    }

    public static boolean isReviewed() {
        return SharedPrefs.getInstance().getBoolean(KEY_REVIEWED, false);
    }
}
