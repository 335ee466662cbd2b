package imagetargets;

import app.image.ImageLoadCallback;

/**
 * Glide target under the name some callers use; behaves as {@link ImageLoadCallback}.
 */
public abstract class DownloadTarget<R> extends ImageLoadCallback<R> {
}
