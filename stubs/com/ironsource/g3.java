// Stand-in for IronSource's internal per-product delegate com.ironsource.g3 (obfuscated in the
// SDK): receives an ad event of one product type.
package com.ironsource;

public interface g3 {
    void a(f7.e adType, String message);
}
