// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getPlacement();
}
