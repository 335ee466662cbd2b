package com.telrovik.voice.day.all.uiutils.base.utils;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Calendar;

import app.edit.MultiActionHandler;
import app.stats5.EventReporter;

/**
 * The news popup (VoiceActivity): when it is due, and its statistics (shown, "read more" tapped).
 */
public final class NewsUtils {
    private NewsUtils() {
    }

    /** The news popup was shown. */
    public static void infomationDialogShow() {
        EventReporter.reportEventWithTwoValues("normal_page", "news_dialog", "view", "interaction", "display");
    }

    /** The news popup's "read more" opened the news page. */
    public static void newsDialogClick() {
        EventReporter.reportEventWithTwoValues("normal_page", "news_dialog", "view", "interaction", "click");
    }

    /**
     * Run by the periodic work: opens the news popup (MultiActionHandler's default kind) when the
     * news push setting is on, the time is outside the quiet hours (when those are on) and the
     * chosen number of hours has passed since the last popup; the settings as NewsFeedActivity
     * keeps them (quiet begin and end in ms after midnight).
     */
    public static void showNewsIfDue(Context context) {
        SharedPrefs prefs = SharedPrefs.getInstance();
        if (!prefs.getBoolean("key_news_push_switch", UserManager.getInstance().isProUser())) {
            return;
        }
        if (prefs.getBoolean("key_news_quiet_time", true)) {
            Calendar now = Calendar.getInstance();
            long offset = (now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE)) * 60000L;
            long begin = prefs.getLong("key_news_quiet_begin", 79200000L);
            long end = prefs.getLong("key_news_quiet_end", 28800000L);
            if (begin <= end ? offset >= begin && offset < end : offset >= begin || offset < end) {
                return;
            }
        }
        long time = System.currentTimeMillis();
        if (time - prefs.getLong("key_news_popup_time", 0L) < prefs.getInt("key_nquiet_frequency", 3) * 3600000L) {
            return;
        }
        prefs.putLong("key_news_popup_time", time);
        new MultiActionHandler(context, 5).call();
    }
}
