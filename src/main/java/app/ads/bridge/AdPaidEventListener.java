/*
 * Receives paid-event callbacks for loaded ads and ignores the reported ad value.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidEventListener implements OnPaidEventListener {

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
