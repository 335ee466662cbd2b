// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
