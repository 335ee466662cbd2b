package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;

import java.io.File;

import app.stats5.EventReporter;

/**
 * Shares the recording's audio file with another app through the app's FileProvider, so the
 * receiver gets a content URI with read permission rather than a file path.
 */
public final class ShareRecordClickListener implements View.OnClickListener {
    public static final String AUTHORITY = "com.telrovik.voice.day.all.fileprovider";

    public final MoreActivity activity;
    public final Record record;

    public ShareRecordClickListener(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "share", "interaction", "click");
        shareRecord(activity, record);
        // Coming back from the share target is the moment for the rate step in onResume.
        activity.isCheckRate = true;
    }

    /**
     * Opens the system chooser for the record's file; a missing file only shows a short notice.
     */
    public static void shareRecord(Activity activity, Record record) {
        if (activity == null || record == null) {
            return;
        }
        File file = new File(record.getLocalPath());
        if (!file.exists()) {
            Toast.makeText(activity, R.string.listen_file_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, record.getName() + record.getType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.listen_share_title)));
    }
}
