// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.mediation;

/** The plain ad and error values the stand-in reports (revenue always 0). */
public final class StubMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String placement;

    public StubMaxAd(String adUnitId, MaxAdFormat format, String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.placement = placement;
    }

    @Override
    public double getRevenue() {
        return 0d;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
    }

    public static final MaxReward REWARD = new MaxReward() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getLabel() {
            return "reward";
        }
    };
}
