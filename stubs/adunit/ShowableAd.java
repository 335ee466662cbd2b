// Stand-in for Unity Ads' SCAR showable ad as the app's obfuscated code names it
// (adunit.ShowableAd): an ad that can be shown on an activity.
package adunit;

import android.app.Activity;

public interface ShowableAd {
    void showAd(Activity activity);
}
