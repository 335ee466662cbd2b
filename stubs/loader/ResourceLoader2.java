// Stand-in for Glide's byte-array pool as the app's copy of Glide's thumbnail opener names it
// (loader.ResourceLoader2): it is Glide's own ArrayPool under that name.
package loader;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ResourceLoader2 extends ArrayPool {
}
