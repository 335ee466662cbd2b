package listener;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener reduced to success (with the resource) and failure; it never consumes the
 * event, so the target is still called.
 */
public interface ResourceListener<R> extends RequestListener<R> {
    void onSuccess(R resource);

    void onFailure();

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<R> target, boolean isFirstResource) {
        onFailure();
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }
}
