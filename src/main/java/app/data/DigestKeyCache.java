/*
 * Turns cache keys into hex strings of their SHA-256 digests. Results are memoised in a
 * size-bounded cache with a bound of 1000, and digesters are reused from a thread-safe pool
 * created with size 10. A lookup under the cache lock comes first. On a miss, the key feeds a
 * pooled digester, the bytes are hex-encoded into a shared buffer, and the string is stored back.
 */
package app.data;

import app.cache.HexUtil;
import app.cache.SizeBoundedCache;
import app.key.CacheKey;
import app.pool.ObjectPools;
import app.pool.StateChecker;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class DigestKeyCache {

  public final SizeBoundedCache<CacheKey, String> keyCache =
      new SizeBoundedCache<>(1000L);
  public final ObjectPools.Pool digesterPool =
      (ObjectPools.Pool)ObjectPools.threadSafe(10, new DigestHolderFactory());

  public static final class DigestHolder implements ObjectPools.Poolable
  {

    @Override
    @NonNull
    public final StateChecker getVerifier()
    {
      return stateVerifier;
    }

    public final MessageDigest digest;
    public final StateChecker.Default stateVerifier = new StateChecker.Default();

    public DigestHolder(MessageDigest messagedigest)
    {
      super();
      digest = messagedigest;
    }
  }

  public final String toSafeKey(CacheKey key)
  {
    String s1;
    synchronized (keyCache)
    {
     s1 = (String)keyCache.get(key);
    }
    // Two threads that miss on the same key both compute the digest and store the same string. The
    // put below also runs on a hit, reinserting the existing value.
    if (s1 == null) {
      Object obj1 = digesterPool.acquire();
      Objects.requireNonNull(obj1, "Argument must not be null");
      DigestHolder holder = (DigestHolder)obj1;
      try {
        key.updateDigest(holder.digest);
        // digest() also resets the digester, so the holder returns to the pool ready for the next
        // key.
        byte[] abyte0 = holder.digest.digest();
        char[] chars = HexUtil.digestChars;
        // the shared output buffer is guarded by its own lock
        synchronized (chars) {
          for (int i1 = 0; i1 < abyte0.length; i1++)
          {
            // Masking with 0xff maps signed bytes to 0..255. For byte -1, j1 is 255, so both the
            // high and low nibble are 15, written at positions 2i and 2i+1.
            int j1 = abyte0[i1] & 0xff;
            int k1 = i1 * 2;
            char acharacter[] = HexUtil.hexChars;
            chars[k1] = acharacter[j1 >>> 4];
            chars[k1 + 1] = acharacter[j1 & 0xf];
          }
          // The string copies the whole buffer, so its length is that of digestChars.
          s1 = new String(chars);
        }
      } finally {
        // Release runs even if updating the digest throws, so an acquired holder always goes back
        // to the pool.
        digesterPool.release(holder);
      }
    }
    synchronized (keyCache) {
      keyCache.put(key,  s1);
      return s1;
    }
  }

}
