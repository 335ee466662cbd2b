// Stand-in for Smaato's ad formats (com.smaato.sdk.core.ad.AdFormat).
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE, RICH_MEDIA, VIDEO, NATIVE, DISPLAY, INTERSTITIAL
}
