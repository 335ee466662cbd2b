/*
 * Activity-result contract that opens AlbumActivity with a Record in the "key_record" extra and
 * reads a Record back from the same key. The result is null when no Intent comes back or the
 * result code is not RESULT_OK, so callers must handle null for a cancelled screen.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;

public class AlbumContract extends ActivityResultContract<Record, Record> {
    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, Record input) {

        Intent intent = new Intent(context, AlbumActivity.class);
        // Record must be Serializable for this extra, and AlbumActivity has to read and write the
        // same key.
        intent.putExtra("key_record", input);
        return intent;
    }

    @Override
    public final Record parseResult(int resultCode, @Nullable Intent intent) {
        // Both a returned Intent and RESULT_OK are required; either one missing gives null.
        if (intent != null) {
            if (resultCode == Activity.RESULT_OK) {
                return (Record) intent.getSerializableExtra("key_record");
            }
        }

        return null;
    }
}
