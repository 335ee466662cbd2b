/*
 * Holds the parsers, content query, resource loader and resolver that image header reading needs,
 * along with a shared DefaultFactory.
 */
package imageloader;

import app.text.DefaultFactory;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import loader.ResourceLoader2;

public final class ImageHeaderReader {

    /**
     * Created once when the class loads, so every reader shares this one factory instance.
     */
    public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory();

    public final ContentQuery query;
    public final ResourceLoader2 loader;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;
    public final DefaultFactory factory;

    public ImageHeaderReader(List<ImageHeaderParser> parsers, ContentQuery query, ResourceLoader2 loader,
                             ContentResolver resolver) {
        // The factory is not a parameter, so each new reader takes the shared default.
        factory = DEFAULT_FACTORY;
        this.query = query;
        this.loader = loader;
        this.resolver = resolver;
        this.parsers = parsers;
    }

}
