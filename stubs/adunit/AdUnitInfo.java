// Stand-in for Unity Ads' SCAR ad unit description as the app's obfuscated code names it
// (adunit.AdUnitInfo): the AdMob ad unit id to load.
package adunit;

public class AdUnitInfo {
    public final String adUnitId;

    public AdUnitInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
