// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
