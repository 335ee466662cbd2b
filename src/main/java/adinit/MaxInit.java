package adinit;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The listener given to AppLovinSdk.initializeSdk before a MAX load; it records that the SDK is
 * ready.
 */
public final class MaxInit {
    public static volatile boolean initialized;

    public static final AppLovinSdk.SdkInitializationListener initListener = new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            initialized = true;
        }
    };

    private MaxInit() {
    }
}
