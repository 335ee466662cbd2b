/*
 * Glide transformation that scales a bitmap to fit within the requested width and height while
 * keeping its aspect ratio, and gives every instance the same identity for cache keys and
 * equality.
 */
package app.ads5;

import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class FitCenterTransformation extends BitmapTransformation {

    /**
     * Written into the disk cache key, so changing this string makes previously cached transformed
     * images miss.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public final Bitmap transform(@NonNull BitmapPool context, @NonNull Bitmap toCrop, int width, int height) {
        return TransformationUtils.fitCenter(context, toCrop, width, height);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are interchangeable because the transformation has no parameters.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals treating every instance as equal.
        return 1572326941;
    }
}
