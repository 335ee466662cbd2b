package androidx.constraintlayout.core.state;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Shared AppLovin SDK init listener. The ad loaders start their load right after initializeSdk
 * (AppLovin queues loads until it is ready), so nothing waits on this callback.
 */
public final class AppLovinSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinSdkInitListener OooO0o = new AppLovinSdkInitListener();

    private AppLovinSdkInitListener() {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Nothing to do: loads were already queued by the caller.
    }
}
