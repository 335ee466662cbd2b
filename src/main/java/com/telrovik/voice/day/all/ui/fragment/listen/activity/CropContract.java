/*
 * Starts CropActivity with the CropBean under "key_bean" and maps its result to the "key_path"
 * string.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;

public class CropContract extends ActivityResultContract {
   @Override
   @NonNull
   public final Intent createIntent(@NonNull Context context, Object input) {
      CropBean bean = (CropBean) input;
      Intent intent = new Intent(context, CropActivity.class);
      intent.putExtra("key_bean", bean);
      return intent;
   }

   @Override
   public final Object parseResult(int resultCode, @Nullable Intent intent) {
      String path;
      // -1 is RESULT_OK. A cancel or a missing intent yields null, which applyCroppedImage in
      // AlbumActivity ignores.
      if (intent != null && resultCode == -1) {
         path = intent.getStringExtra("key_path");
      } else {
         path = null;
      }

      return path;
   }
}
