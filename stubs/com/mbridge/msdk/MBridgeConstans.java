// Stand-in for Mintegral's constants (com.mbridge.msdk.MBridgeConstans).
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static final String PROPERTIES_AD_NUM = "ad_num";
    public static final String PROPERTIES_UNIT_ID = "unit_id";
    public static final String PLACEMENT_ID = "placement_id";
    public static final int IVREWARDALERT_STATUS_NOTSHOWN = 0;
    public static final int IVREWARDALERT_STATUS_CLICKCONTINUE = 1;
    public static final int IVREWARDALERT_STATUS_CLICKCANCEL = 2;

    private MBridgeConstans() {
    }
}
