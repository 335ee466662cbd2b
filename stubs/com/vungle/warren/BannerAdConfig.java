// Stand-in for Vungle's banner request settings (com.vungle.warren.BannerAdConfig).
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public BannerAdConfig() {
        setAdSize(AdSize.BANNER);
    }
}
