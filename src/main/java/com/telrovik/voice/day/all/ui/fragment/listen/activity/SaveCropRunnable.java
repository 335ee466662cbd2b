/*
 * Writes the crop activity's cropped image to the given path as a PNG, then posts
 * CropFinishRunnable to the UI thread to end the saving dialog.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.graphics.Bitmap;

import com.telrovik.voice.day.all.ui.dialog.SavingDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class SaveCropRunnable implements Runnable {
    public final String path;
    public final SavingDialog dialog;
    public final CropActivity cropActivity;

    public SaveCropRunnable(CropActivity cropActivity, String path, SavingDialog dialog) {
        this.cropActivity = cropActivity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(cropActivity);
        try {
            Bitmap croppedImage = cropActivity.cropImageView.getCroppedImage();
            File file = new File(path);
            // Any existing file at the path is removed before the new image is written.
            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value of 100 does not change the output.
            croppedImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            cropActivity.runOnUiThread(new CropFinishRunnable(cropActivity, dialog, path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
