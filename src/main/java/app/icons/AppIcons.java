package app.icons;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Cache setting of the festival art requests: the original data is kept on disk, so a preloaded
 * picture is there for the banner, dialog and notice later.
 */
public final class AppIcons {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.DATA;

    private AppIcons() {
    }
}
