package adinit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener given to MobileAds.initialize before an AdMob load; it records that the SDK is
 * ready.
 */
public final class AdmobInit {
    public static volatile boolean initialized;

    public static final OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus status) {
            initialized = true;
        }
    };

    private AdmobInit() {
    }
}
