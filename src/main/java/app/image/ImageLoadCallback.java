package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Base of the app's Glide targets: the loaded resource goes to onResourceReady(resource), which
 * by default hands it to onImageLoaded(resource); subclasses override the one they need.
 * Clearing does nothing unless onLoadCleared is overridden.
 */
public abstract class ImageLoadCallback<R> extends CustomTarget<R> {

    public ImageLoadCallback() {
        super();
    }

    public ImageLoadCallback(int width, int height) {
        super(width, height);
    }

    @Override
    public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        onResourceReady((Object) resource);
    }

    /** The loaded resource (of type R). */
    public void onResourceReady(@NonNull Object resource) {
        onImageLoaded(resource);
    }

    /** The loaded resource (of type R), when onResourceReady is not overridden. */
    public void onImageLoaded(@NonNull Object resource) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
