package app.codec;

import app.codec.LongKeyDecoder;

// Resolves a string for a long key against this class's table.
public final class LongEncoder{
  public static final String[] digits = new String[3];

  static {
    digits[0] = "";
    digits[1] = "";
    digits[2] = "";
  }

  public static String encode(long key){
    return LongKeyDecoder.decode(key, digits);
  }

  public static String decode(long key){
    return LongKeyDecoder.decode(key, digits);
  }
}
