package app.codec;

// Resolves a hidden string for a long key (the ad-loading code of TaskRunner); the same key always
// gives the same token, see LongKeyDecoder.
public final class LongDecoder {
  public static final String[] table = new String[0];

  public static String decode(long key) {
    return LongKeyDecoder.decode(key, table);
  }
}
