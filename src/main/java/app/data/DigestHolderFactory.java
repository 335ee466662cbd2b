/*
 * Creates pooled SHA-256 digest holders on demand, and rethrows a missing algorithm as an
 * unchecked RuntimeException.
 */
package app.data;

import app.pool.ObjectPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolderFactory implements ObjectPools.Factory
        {
    @Override
    public final Object create() {
        try {
            return new DigestKeyCache.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
  }
