// Stand-in for Unity Ads' SCAR ad metadata as the app's obfuscated code names it
// (metadata.AdMetadata): builds the AdMob request of a load.
package metadata;

import com.google.android.gms.ads.AdRequest;

import errors.AdErrorHandler;

public class AdMetadata {
    /** The AdMob request of a load; errors of building it would go to the handler. */
    public AdRequest buildRequest(AdErrorHandler errorHandler) {
        return new AdRequest.Builder().build();
    }
}
