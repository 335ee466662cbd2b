package app.ads5;

import app.load.CacheKey;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.tasks2.BitmapPool;

public final class FitCenterTransformation extends VideoPlayer2 {

    /**
     * These bytes feed the cache key, so changing the string invalidates previously cached
     * results.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap transform(@NonNull BitmapPool context, @NonNull Bitmap toCrop, int width, int height) {
        return BitmapTransforms.fitCenter(context, toCrop, width, height);
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * All instances are interchangeable, so they compare equal and share one constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
