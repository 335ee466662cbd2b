/*
 * Settings screen for news push notifications, with a push on/off switch, a quiet-time switch with
 * begin and end times, and a choice of frequency among 1, 3, 6 and 12. initViews binds the views
 * and makes this activity the click listener for the time and frequency rows. It then loads each
 * setting from SharedPrefs and applies it to the switches, labels and check icons. onClick routes
 * row taps either to setFrequency, which moves the highlighted icon and saves the value, or to a
 * time picker whose result goes to QuietTimeListener. Quiet times are kept as millisecond offsets
 * from today's midnight, which is held in todayStartMillis.
 */
package com.telrovik.voice.day.all.ui.activity.more.news;

import strings.StringUtils;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.utils.TimeUtils;

import java.util.Calendar;

import app.inappreview.KindClickListener;
import app.inappreview.QuietTimeListener;

/**
 * Implementing View.OnClickListener lets one onClick handle every row registered in initViews,
 * telling them apart by view id.
 */
public class NewsFeedActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * These are the three push detail sections. The push switch shows or hides all three, and the
     * quiet switch also toggles the second.
     */
    public View pushDetailFirst;
    public View pushDetailSecond;
    public View pushDetailThird;
    public View frequencyOneRow;
    public View frequencyThreeRow;
    public View frequencySixRow;
    public ImageView frequencyOneCheck;
    public ImageView frequencyThreeCheck;
    public ImageView frequencySixCheck;
    public ImageView frequencyTwelveCheck;
    public Switch pushSwitch;
    public Switch quietSwitch;
    public TextView quietBeginText;
    public TextView quietEndText;
    public View quietBeginRow;
    public View quietEndRow;
    public View frequencyTwelveRow;
    /**
     * Holds the currently selected frequency. setFrequency reads the old value here to reset its
     * icon before overwriting it, so this must match the icon updateFrequencyIcons last turned
     * red.
     */
    public int frequency;
    /**
     * Quiet begin and end times, in milliseconds after todayStartMillis, loaded from SharedPrefs
     * in initViews.
     */
    public long quietBeginOffset;
    public long quietEndOffset;
    public long todayStartMillis;
    /**
     * Scratch calendar that is set to midnight plus each offset in turn, to pull out the hour and
     * minute for the two labels.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Moves the highlight: the old value's icon goes back to icon_select, the new value's icon
     * turns red via updateFrequencyIcons, and the value is saved under key_nquiet_frequency. For
     * example, going from 3 to 6 resets checkbox_three and reddens checkbox_six.
     */
    public final void setFrequency(int frequency) {
        // Switches on the field rather than the parameter, so the previously chosen row is cleared
        // before the field is overwritten. A stored value other than 1, 3, 6 or 12 resets nothing.
        switch (this.frequency) {
            case 1:
                this.frequencyOneCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                break;

            case 3:
                this.frequencyThreeCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                break;

            case 6:
                this.frequencySixCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                break;

            case 12:
                this.frequencyTwelveCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                break;
        }
        this.frequency = frequency;
        updateFrequencyIcons(frequency);
        SharedPrefs.getInstance().putInt("key_nquiet_frequency", frequency);
    }

    @Override
    public final void initViews() {
        findViewById(R.id.action_back).setOnClickListener(new KindClickListener(this, 0));
        // Records that the user has opened this screen, written again on every visit.
        SharedPrefs.getInstance().putBoolean("key_has_enter_news_feeds", true);
        this.pushSwitch = (Switch) findViewById(R.id.push_switch);
        this.quietSwitch = (Switch) findViewById(R.id.quiet_time_switch);
        this.quietBeginText = (TextView) findViewById(R.id.quiet_begin);
        this.quietEndText = (TextView) findViewById(R.id.quiet_end);
        this.quietBeginRow = findViewById(R.id.layout_quiet_begin);
        this.quietEndRow = findViewById(R.id.layout_quiet_end);
        this.frequencyOneRow = findViewById(R.id.layout_frequency_one);
        this.frequencyThreeRow = findViewById(R.id.layout_frequency_three);
        this.frequencySixRow = findViewById(R.id.layout_frequency_six);
        this.frequencyTwelveRow = findViewById(R.id.layout_frequency_twelve);
        this.frequencyOneCheck = (ImageView) findViewById(R.id.checkbox_one);
        this.frequencyThreeCheck = (ImageView) findViewById(R.id.checkbox_three);
        this.frequencySixCheck = (ImageView) findViewById(R.id.checkbox_six);
        this.frequencyTwelveCheck = (ImageView) findViewById(R.id.checkbox_twelve);
        // Both quiet-time rows and all four frequency rows share this activity as click listener.
        this.quietBeginRow.setOnClickListener(this);
        this.quietEndRow.setOnClickListener(this);
        this.frequencyOneRow.setOnClickListener(this);
        this.frequencyThreeRow.setOnClickListener(this);
        this.frequencySixRow.setOnClickListener(this);
        this.frequencyTwelveRow.setOnClickListener(this);
        this.pushDetailFirst = findViewById(R.id.layout_push_detail_first);
        this.pushDetailSecond = findViewById(R.id.layout_push_detail_second);
        this.pushDetailThird = findViewById(R.id.layout_push_detail_third);
        this.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // isPressed is true only for a user tap. So the setChecked calls at the end of
                // initViews update visibility without writing the preference back.
                if (compoundButton.isPressed()) {
                    SharedPrefs.getInstance().putBoolean("key_news_push_switch", z);
                }
                // Turning push off hides all three detail sections, including the one the quiet
                // switch controls.
                if (z) {
                    NewsFeedActivity.this.pushDetailThird.setVisibility(View.VISIBLE);
                    NewsFeedActivity.this.pushDetailFirst.setVisibility(View.VISIBLE);
                    NewsFeedActivity.this.pushDetailSecond.setVisibility(View.VISIBLE);
                    return;
                }
                NewsFeedActivity.this.pushDetailThird.setVisibility(View.GONE);
                NewsFeedActivity.this.pushDetailFirst.setVisibility(View.GONE);
                NewsFeedActivity.this.pushDetailSecond.setVisibility(View.GONE);
            }
        });
        this.quietSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Uses the same guard as the push switch, so only a user tap persists the
                // quiet-time choice.
                if (compoundButton.isPressed()) {
                    SharedPrefs.getInstance().putBoolean("key_news_quiet_time", z);
                }
                if (z) {
                    NewsFeedActivity.this.pushDetailSecond.setVisibility(View.VISIBLE);
                } else {
                    NewsFeedActivity.this.pushDetailSecond.setVisibility(View.GONE);
                }
            }
        });
        // Midnight of today; the quiet begin/end values are offsets from it
        long currentTimeMillis = System.currentTimeMillis();
        int zero = TimeUtils.ZERO;
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTimeMillis);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them leaves the
        // start of the current day in the default time zone.
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        today.set(14, 0);
        this.todayStartMillis = today.getTimeInMillis();
        // Defaults apply when nothing is stored: begin is 79200000 ms (22 h, shown as 22:00) and
        // end is 28800000 ms (8 h, shown as 08:00).
        this.quietBeginOffset = SharedPrefs.getInstance().getLong("key_news_quiet_begin", 79200000L);
        this.quietEndOffset = SharedPrefs.getInstance().getLong("key_news_quiet_end", 28800000L);
        this.calendar.setTimeInMillis(this.todayStartMillis + this.quietBeginOffset);
        int i = this.calendar.get(11); // Hour
        int i2 = this.calendar.get(12); // Minute
        TextView textView = this.quietBeginText;
        Object[] objArr = new Object[2];
        // Values under 10 get a leading zero, so hour 8 and minute 5 read as 08:05. Values of 10
        // or more are boxed and printed as they are.
        objArr[0] = i < 10 ? StringUtils.concat("0", i) : Integer.valueOf(i);
        objArr[1] = i2 < 10 ? StringUtils.concat("0", i2) : Integer.valueOf(i2);
        textView.setText(String.format("%s:%s", objArr));
        // Reuses the same calendar for the end time, since the begin label has already been set
        // from it.
        this.calendar.setTimeInMillis(this.todayStartMillis + this.quietEndOffset);
        int i3 = this.calendar.get(11);
        int i4 = this.calendar.get(12);
        TextView textView2 = this.quietEndText;
        Object[] objArr2 = new Object[2];
        objArr2[0] = i3 < 10 ? StringUtils.concat("0", i3) : Integer.valueOf(i3);
        objArr2[1] = i4 < 10 ? StringUtils.concat("0", i4) : Integer.valueOf(i4);
        textView2.setText(String.format("%s:%s", objArr2));
        // Frequency defaults to 3. Only the matching icon is turned red here, and the others keep
        // whatever the layout gives them.
        this.frequency = SharedPrefs.getInstance().getInt("key_nquiet_frequency", 3);
        updateFrequencyIcons(this.frequency);
        // Push defaults to on only for pro users, while quiet time defaults to on for everyone.
        boolean pushEnabled = SharedPrefs.getInstance().getBoolean("key_news_push_switch", UserManager.getInstance().isProUser());
        boolean quietEnabled = SharedPrefs.getInstance().getBoolean("key_news_quiet_time", true);
        // setChecked fires the listeners above only when the state actually changes. Because that
        // is not a press, it does not rewrite the prefs.
        this.pushSwitch.setChecked(pushEnabled);
        this.quietSwitch.setChecked(quietEnabled);
    }

    /**
     * pickerType is 0 for the quiet begin time and 1 for the end, as chosen in onClick. It is
     * handed to QuietTimeListener together with this activity.
     */
    public final void showTimePicker(final int pickerType) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens at the current clock time in 24-hour mode, not at the stored quiet
        // time.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.AlertDialogCustom, new QuietTimeListener(this, pickerType), calendar.get(11), calendar.get(12), true);
        timePickerDialog.show();
        // show must run first, because the dialog's buttons exist only after it is shown; hence
        // the null checks. -1 and -2 are the positive and negative button ids, and both get the
        // same dark text colour.
        Button button = timePickerDialog.getButton(-1);
        if (button != null) {
            button.setTextColor(Color.parseColor("#333333"));
        }
        Button button2 = timePickerDialog.getButton(-2);
        if (button2 != null) {
            button2.setTextColor(Color.parseColor("#333333"));
        }
        Window window = timePickerDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        new DisplayMetrics();
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide screen. A height
        // of -2 wraps the content.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }

    /**
     * Turns only the given value's check icon red and never clears the others, so a caller
     * changing the selection must reset the old icon first, as setFrequency does. Unknown values
     * change nothing.
     */
    public final void updateFrequencyIcons(int frequency) {
        switch (frequency) {
            case 1:
                this.frequencyOneCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_red));
                break;
            case 3:
                this.frequencyThreeCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_red));
                break;
            case 6:
                this.frequencySixCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_red));
                break;
            case 12:
                this.frequencyTwelveCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_red));
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news_settings;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Quiet rows open the picker with 0 for begin and 1 for end. Frequency rows pass 1, 3, 6
        // or 12 to setFrequency.
        switch (view.getId()) {
            case R.id.layout_quiet_begin:
                showTimePicker(0);
                break;
            case R.id.layout_frequency_one:
                setFrequency(1);
                break;
            case R.id.layout_frequency_six:
                setFrequency(6);
                break;
            case R.id.layout_frequency_three:
                setFrequency(3);
                break;
            case R.id.layout_frequency_twelve:
                setFrequency(12);
                break;
            case R.id.layout_quiet_end:
                showTimePicker(1);
                break;
        }
    }

    @Override
    public final void setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, -1, true);
    }
}
