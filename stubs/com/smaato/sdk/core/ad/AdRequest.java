// Stand-in for Smaato's ad request (com.smaato.sdk.core.ad.AdRequest).
package com.smaato.sdk.core.ad;

public class AdRequest {
    public final String adSpaceId;

    public AdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
