package com.github.dranorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.github.dranorix.beans.ResponseFestival;

import app.festival2.FestivalHelper;
import app.strings.StringLookup;

/**
 * Entry of the festival notice notification (FestivalReceiver): opens the
 * festival it carries and closes at once.
 */
public class NotificationEnterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ResponseFestival festival = (ResponseFestival) intent.getSerializableExtra(StringLookup.lookup(-10636459057326L));
        if (festival != null) {
            FestivalHelper.openFestival(this, festival);
        }
        finish();
    }
}
