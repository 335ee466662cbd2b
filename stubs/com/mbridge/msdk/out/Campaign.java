// Stand-in for Mintegral's native campaign (com.mbridge.msdk.out.Campaign): plain texts, no
// images (empty urls), a small AdChoice badge size.
package com.mbridge.msdk.out;

public class Campaign {
    public String adCall = "Open";

    private final String unitId;

    Campaign(String unitId) {
        this.unitId = unitId;
    }

    public String getAppName() {
        return "Sample ad";
    }

    public String getAppDesc() {
        return "A plain test ad from the Mintegral stand-in (" + unitId + ").";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public int getVideoLength() {
        return 0;
    }

    public int getAdchoiceSizeWidth() {
        return 40;
    }

    public int getAdchoiceSizeHeight() {
        return 40;
    }
}
