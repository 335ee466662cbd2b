package target;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import app.image.ImageLoadCallback;

/**
 * Target of a preload: the resource only has to reach Glide's caches, so once it is ready the
 * request is cleared through the request manager that started it (on the main thread).
 */
public final class PreloadTarget<R> extends ImageLoadCallback<R> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final RequestManager requestManager;

    public PreloadTarget(RequestManager requestManager) {
        super();
        this.requestManager = requestManager;
    }

    @Override
    public void onResourceReady(@NonNull Object resource) {
        MAIN.post(() -> requestManager.clear(this));
    }
}
