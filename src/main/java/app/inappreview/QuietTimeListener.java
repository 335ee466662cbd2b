/*
 * Receives the hour and minute picked in a TimePickerDialog and stores them as one bound of the
 * news feed's quiet period. Mode 0 updates the begin label and key_news_quiet_begin. Any other
 * mode updates the end label and key_news_quiet_end.
 */
package app.inappreview;

import strings.StringUtils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.telrovik.voice.day.all.ui.activity.more.news.NewsFeedActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;

public final class QuietTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NewsFeedActivity activity;
    public final int mode;

    public QuietTimeListener(NewsFeedActivity newsFeedActivity, int i) {
        this.activity = newsFeedActivity;
        this.mode = i;
    }

    @Override //android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        NewsFeedActivity newsFeedActivity = this.activity;
        int i3 = this.mode;
        // time of day in milliseconds
        long j = i2 * 60000L + i * 3600000L;
        // For 7:05, j is 5 * 60000 + 7 * 3600000 = 25500000. The label shows each part under 10
        // with "0" prepended through StringUtils.concat, giving 07:05.
        if (i3 == 0) {
            newsFeedActivity.quietBeginText.setText(String.format("%s:%s",
                    i < 10 ? StringUtils.concat("0", i) : Integer.valueOf(i),
                    i2 < 10 ? StringUtils.concat("0", i2) : Integer.valueOf(i2)));
            SharedPrefs.getInstance().putLong("key_news_quiet_begin", j);
            return;
        }
        newsFeedActivity.quietEndText.setText(String.format("%s:%s",
                i < 10 ? StringUtils.concat("0", i) : Integer.valueOf(i),
                i2 < 10 ? StringUtils.concat("0", i2) : Integer.valueOf(i2)));
        SharedPrefs.getInstance().putLong("key_news_quiet_end", j);
    }
}
