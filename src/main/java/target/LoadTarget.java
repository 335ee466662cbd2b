package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded resource, typed, to onResourceReady(resource); clearing does
 * nothing unless onLoadCleared is overridden. (The untyped form is app.image.ImageLoadCallback.)
 */
public abstract class LoadTarget<R> extends CustomTarget<R> {

    @Override
    public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        onResourceReady(resource);
    }

    public abstract void onResourceReady(@NonNull R resource);

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
