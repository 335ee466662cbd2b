// Stand-in for Unity Ads' SCAR placement id as the app's obfuscated code names it
// (scarplacementid.PlacementId).
package scarplacementid;

public class PlacementId {
    public final String value;

    public PlacementId(String value) {
        this.value = value;
    }
}
