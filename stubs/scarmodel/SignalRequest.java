// Stand-in for Unity Ads' SCAR load request as the app's obfuscated code names it
// (scarmodel.SignalRequest): the ad unit to load and the key of its stored signal.
package scarmodel;

import adunit.AdUnitInfo;

public class SignalRequest extends AdUnitInfo {
    public final String key;

    public SignalRequest(String adUnitId, String key) {
        super(adUnitId);
        this.key = key;
    }
}
