package com.telrovik.voice.day.all.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;

/**
 * Opened by a tap on the recording's notification (extra key_name: the file being recorded):
 * brings the main screen, with its record tab, to the front and closes itself.
 */
public class RecordEnterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String name = getIntent() == null ? null : getIntent().getStringExtra("key_name");
        if (name != null) {
            intent.putExtra("key_name", name);
        }
        startActivity(intent);
        finish();
    }
}
