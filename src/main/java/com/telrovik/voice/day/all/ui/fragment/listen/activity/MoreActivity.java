/*
 * Shows a full-screen sheet of actions for one saved recording. initView reads a RecordInfo from
 * the intent extra "key_record_info", fills in the name, creation time, size and duration, and
 * wires each button to a listener. Most listeners hold this activity and the record. Listeners
 * close the sheet through finishWithResult, which writes an operation code into the RecordInfo and
 * returns it to the caller as the activity result. onResume hides the premium label when it no
 * longer applies. When isCheckRate is set, onResume also shows either the rate dialog or a
 * full-screen ad, once.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.ad.state.FullAdState;
import app.listeners.ShareClickListener;

import com.github.dranorix.activity.DialogActionClickListener;
import com.github.dranorix.route.browser.WebViewActionAdapter;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.contract.AlbumContract;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.telrovik.voice.day.all.utils.TimeUtils;

import ads.loader.AdManager;

import java.io.File;
import java.util.Calendar;

import app.events.batch.BackClickListener;

public class MoreActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Created lazily, here in onResume and also in RenameCallback. It is released in onDestroy,
     * and also on resume once the user is pro.
     */
    public FullAdState adMixManager;
    public View closeButton;
    public View deleteButton;
    public View exportButton;
    /**
     * A one-shot flag: the next onResume shows the rate dialog or an ad, then clears it.
     */
    public boolean isCheckRate;
    public View moreButton;
    public TextView nameText;
    public TextView premiumLabel;
    public View ringtoneButton;
    public View shareButton;
    public View trimButton;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. RecordResultCallback handles the returned record.
     */
    public final ActivityResultLauncher<Record> albumLauncher = registerForActivityResult(new AlbumContract(), new RecordResultCallback(this));
    /**
     * Stays null when the intent has no record extra; finishWithResult and RecordResultCallback
     * both check for that.
     */
    public RecordInfo recordInfo;
    public TextView sizeDurationText;
    public TextView createTimeText;
    public View renameButton;

    @Override
    public final void initView() {
        this.nameText = findViewById(R.id.tv_record_name_layout);
        this.createTimeText = findViewById(R.id.tv_record_create_time);
        this.sizeDurationText = findViewById(R.id.tv_record_size_duration);
        this.trimButton = findViewById(R.id.iv_record_trim);
        this.moreButton = findViewById(R.id.iv_record_album);
        this.shareButton = findViewById(R.id.iv_record_share);
        this.renameButton = findViewById(R.id.iv_record__rename);
        this.ringtoneButton = findViewById(R.id.iv_record_ringtone);
        this.deleteButton = findViewById(R.id.iv_record_delete);
        this.exportButton = findViewById(R.id.iv_record_export);
        this.closeButton = findViewById(R.id.iv_record_close);
        TextView premiumLabelView = findViewById(R.id.listen_premium_label);
        this.premiumLabel = premiumLabelView;
        // The label is hidden for pro users, or when extra feature 2 is switched off. onResume
        // repeats this check.
        if (App.checkProStatus() || !ProFeatureGate.isExtraFeatureEnabled(2)) {
            premiumLabelView.setVisibility(View.GONE);
        }
        RecordInfo recordInfo = (RecordInfo) getIntent().getSerializableExtra("key_record_info");
        this.recordInfo = recordInfo;
        // With no record there is nothing to show, so the sheet closes. The trim visibility check
        // at the end still runs on the views found above.
        if (recordInfo == null) {
            finish();
        } else {
            Record record = recordInfo.getRecord();
            this.nameText.setText(record.getName());
            long createTime = record.getCreateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createTime);
            // Calendar fields 2, 5, 1, 11 and 12 are MONTH, DAY_OF_MONTH, YEAR, HOUR_OF_DAY and
            // MINUTE. MONTH counts from zero, hence the +1. The text is built as day/month/year
            // hour:minute.
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            int year = calendar.get(1);
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            String timeString = TimeUtils.padTwoDigits(day) + "/" + TimeUtils.padTwoDigits(month) + "/" + year + " " + TimeUtils.padTwoDigits(hour) + ":" + TimeUtils.padTwoDigits(minute);
            this.createTimeText.setText(timeString);
            // The duration is taken in milliseconds and truncated to whole seconds. For example,
            // 125400 ms gives 125 s, which splits into 2 minutes and 5 seconds. Minutes are not
            // reduced into hours, so 3700 s gives 61 and 40.
            long duration = record.getDuration() / 1000;
            long seconds = duration % 60;
            long minutes = duration / 60;
            // The size is the current length of the file at the stored path, as formatted by
            // Formatter.formatFileSize. File.length returns 0 when no file exists there.
            String durationString = Formatter.formatFileSize(this, new File(record.getLocalPath()).length()) + " " + TimeUtils.padTwoDigits((int) minutes) + ":" + TimeUtils.padTwoDigits((int) seconds);
            this.sizeDurationText.setText(durationString);
            // The close, export and album buttons use listener classes chosen by an integer. The
            // other buttons use classes that carry the record.
            this.closeButton.setOnClickListener(new BackClickListener(this, 4));
            this.exportButton.setOnClickListener(new DialogActionClickListener(this, 6));
            this.moreButton.setOnClickListener(new ShareClickListener(this, 5));
            this.shareButton.setOnClickListener(new ShareRecordClickListener(this, record));
            this.ringtoneButton.setOnClickListener(new RingtoneClickListener(this, record));
            this.renameButton.setOnClickListener(new RenameClickListener(this, record));
            this.deleteButton.setOnClickListener(new DeleteClickListener(this, record));
            this.trimButton.setOnClickListener(new TrimClickListener(this, record));
            android.view.Window window = getWindow();
            android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // -1 is MATCH_PARENT for both sides, so the window fills the screen. The transparent
            // background leaves all drawing to the layout.
            layoutParams.width = -1;
            layoutParams.height = -1;
            window.setAttributes(layoutParams);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Callers hide trimming by passing is_show_trim as false; when the extra is missing, trim
        // stays visible.
        boolean isShow = getIntent().getBooleanExtra("is_show_trim", true);
        if (!isShow) {
            this.trimButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listen_more;
    }

    /**
     * The code tells the caller which action ended the sheet. Codes used in these files are 2
     * after an album result, 3 after the rate dialog or an unchanged rename, and 4 before editing.
     * If the RecordInfo is null, a null extra is returned.
     */
    public final void finishWithResult(int operateCode) {
        if (this.recordInfo != null) {
            this.recordInfo.setOperateCode(operateCode);
        }
        Intent intent = new Intent();
        intent.putExtra("key_record_info", this.recordInfo);
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        try {
            // Leaving through onBackPressed plays the slide-down animation. If that throws, a
            // plain finish still closes the sheet.
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * An action that could not be completed (for example writing the ringtone) tells the user and
     * closes the sheet with the given code.
     */
    public final void onActionFailed(int operateCode) {
        android.widget.Toast.makeText(this, R.string.listen_action_failed, android.widget.Toast.LENGTH_SHORT).show();
        finishWithResult(operateCode);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation so the sheet slides down.
        overridePendingTransition(R.anim.activity_not_move, R.anim.down_for_activity);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        AdManager.destroyFullAd(this.adMixManager);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // If the user bought pro while away, any prepared full-screen ad is dropped.
        if (App.checkProStatus()) {
            AdManager.destroyFullAd(this.adMixManager);
        }
        if ((App.checkProStatus() || !ProFeatureGate.isExtraFeatureEnabled(2)) && this.premiumLabel != null) {
            this.premiumLabel.setVisibility(View.GONE);
        }
        // The rate dialog takes priority over the ad. The flag is cleared on both paths, so one
        // setting yields one prompt.
        if (this.isCheckRate) {
            if (RateV2Dialog.shouldShowRateDialog()) {
                RateV2Dialog.showWithCallback(this, new RateDismissListener(this));
            } else {
                if (this.adMixManager == null) {
                    this.adMixManager = new FullAdState();
                }
                // The same ad state is re-initialised on every such resume, with the same
                // placement name.
                this.adMixManager.init("normalFull_mix", false, new WebViewActionAdapter(this, 4));
                AdManager.showFullAd(this, this.adMixManager);
            }
            this.isCheckRate = false;
        }
    }
}
