// Stand-in for Unity Ads' SCAR error type as the app's obfuscated code names it (errors.AdErrors):
// an error message about one ad unit.
package errors;

import adunit.AdUnitInfo;

public class AdErrors {
    public final String message;

    public AdErrors(String message) {
        this.message = message;
    }

    /** The error for showing an ad of the unit that is not loaded. */
    public static AdErrors showFailed(AdUnitInfo unit) {
        return new AdErrors("Cannot show an ad that is not loaded for ad unit " + (unit == null ? null : unit.adUnitId));
    }
}
