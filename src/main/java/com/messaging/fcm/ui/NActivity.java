package com.messaging.fcm.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.dranorix.activity.BrowserActivity;
import com.messaging.fcm.beans.DialogBeans;
import com.telrovik.voice.day.all.R;

import app.notify.DialogManager;
import notify.launch.NotificationHelper;

/**
 * Shows a local dialog message (from its notification): title, text, picture, and a button that
 * opens its page (a screen of the app by class name, else its url in the in-app browser).
 * Opening it removes the message notification.
 */
public class NActivity extends Activity {
    public static final String KEY_DIALOG = "key_dialog";
    public static final int DEFAULT_PAGE = 0;

    public DialogBeans dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NotificationHelper.TAG, NotificationHelper.ID);
        }
        dialog = (DialogBeans) getIntent().getSerializableExtra(KEY_DIALOG);
        if (dialog == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_push_message);
        ((TextView) findViewById(R.id.pushTitle)).setText(dialog.getTitle());
        ((TextView) findViewById(R.id.pushContent)).setText(dialog.getContent());
        ImageView image = findViewById(R.id.pushImage);
        if (!TextUtils.isEmpty(dialog.getImage())) {
            Glide.with(this).load(dialog.getImage()).into(image);
        }
        findViewById(R.id.pushClose).setOnClickListener(v -> finish());
        findViewById(R.id.pushOpen).setOnClickListener(v -> {
            open();
            finish();
        });
    }

    private void open() {
        if (!TextUtils.isEmpty(dialog.getClassName())) {
            DialogManager.startActivityByName(this, dialog.getClassName(), null);
        } else if (!TextUtils.isEmpty(dialog.getUrl())) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra(BrowserActivity.KEY_URL, dialog.getUrl());
            startActivity(intent);
        }
    }
}
