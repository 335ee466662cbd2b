package loader;

import app.image.ImageLoadCallback;

/**
 * Glide target under the name some callers use; behaves as {@link ImageLoadCallback}.
 */
public abstract class ResourceTarget<R> extends ImageLoadCallback<R> {
}
