package com.telrovik.voice.day.all.uiutils.base.utils;

import app.stats5.EventReporter;

/**
 * Statistics of the news popup (VoiceActivity): shown, and "read more" tapped.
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
}
