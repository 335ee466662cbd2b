/*
 * Glide Transformation that leaves the resource untouched and returns the same object for any
 * requested size. It is shared through one raw-typed INSTANCE.
 */
package app.concurrent;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // Transformation
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override // Transformation
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, and no new Resource is created.
        return resource;
    }
}
