// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): plain, no network. See StubAds.
package com.google.android.gms.ads;

/** The stand-in always reports a value of zero. */
public class AdValue {
    public interface PrecisionType {
        int UNKNOWN = 0;
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }

    public static AdValue zero() {
        return new AdValue();
    }

    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "USD";
    }

    public int getPrecisionType() {
        return PrecisionType.UNKNOWN;
    }
}
