/*
 * Activity-result contract that opens MoreActivity with a RecordInfo in the "key_record_info"
 * extra and reads a RecordInfo back from that same key. It returns null unless an Intent comes
 * back with RESULT_OK, which lets the caller tell a finished operation from a cancelled one.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;

public class MoreContract extends ActivityResultContract<RecordInfo, RecordInfo> {

    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, RecordInfo input) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("key_record_info", input);
        return intent;
    }

    @Override
    public final RecordInfo parseResult(int resultCode, @Nullable Intent intent) {
        if (intent != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The cast assumes MoreActivity put a RecordInfo under this key; a value of
                // another type would throw ClassCastException here.
                RecordInfo returnRecordInfo = (RecordInfo) intent.getSerializableExtra("key_record_info");
                return returnRecordInfo;
            }
        }

        return null;
    }
}
