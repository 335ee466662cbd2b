// Stand-in for Unity Ads' SCAR request factory as the app's obfuscated code names it
// (scarrequest.AdRequestFactory): builds the AdMob request of a signal.
package scarrequest;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
