// Stand-in for Unity Ads' SCAR placement query holder as the app's obfuscated code names it
// (scarplacementquery.PlacementQueryHolder): the ad metadata of one placement.
package scarplacementquery;

import metadata.AdMetadata;
import scarplacementid.PlacementId;

public class PlacementQueryHolder extends AdMetadata {
    public final PlacementId placementId;

    public PlacementQueryHolder(PlacementId placementId) {
        this.placementId = placementId;
    }
}
