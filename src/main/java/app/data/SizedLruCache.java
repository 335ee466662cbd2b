/*
 * Size-bounded cache that weighs each entry by the resource's own size. When a listener is
 * attached, evicted resources go back to the engine's recycler.
 */
package app.data;

import app.cache.SizeBoundedCache;
import app.engine.CachedResource;
import app.engine.ResourceEngine;
import app.key.CacheKey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizedLruCache extends SizeBoundedCache implements EvictionHost
        {

  @Override
  public final int sizeOf(@Nullable Object obj)
  {
    CachedResource resource = (CachedResource)obj;
    // A null value still counts as one unit of capacity.
    if(resource == null)
      return 1;
    else
      return resource.getSize();
  }

  @Override
  public final void onItemEvicted(@NonNull Object obj, @Nullable Object obj1)
  {
    CacheKey s1        = (CacheKey)obj;
    CachedResource resource = (CachedResource)obj1;
    // With no listener set, evicted resources are simply dropped. The listener must be a
    // ResourceEngine, since it is cast to one.
    if(listener != null && resource != null)
      ((ResourceEngine)listener).resourceRecycler.recycle(resource, true);
  }

  public SizedLruCache(long l)
  {
    super(l);
  }

  public EvictionListener listener;
}
