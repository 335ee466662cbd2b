// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", "Banner", 320, 50);
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC", "MREC", 300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", "Interstitial", 0, 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", "Rewarded", 0, 0);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", "Native", 0, 0);
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", "App Open", 0, 0);
    private final String label;
    private final String displayName;
    final int widthDp;
    final int heightDp;

    private MaxAdFormat(String label, String displayName, int widthDp, int heightDp) {
        this.label = label;
        this.displayName = displayName;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }
}
