// Stand-in for IronSource's internal constants holder com.ironsource.f7 (obfuscated in the SDK):
// only the ad product types the app's merged classes compare.
package com.ironsource;

public class f7 {
    /** Ad product types. */
    public enum e {
        RewardedVideo,
        Interstitial,
        OfferWall,
        Banner
    }

    /** Debug modes of the controller; a() is the value the controller reports. */
    public enum d {
        MODE_0(0),
        MODE_1(1),
        MODE_2(2),
        MODE_3(3);

        private final int value;

        d(int value) {
            this.value = value;
        }

        public int a() {
            return value;
        }
    }
}
