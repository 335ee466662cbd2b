package com.applovin.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

/**
 * Shared callback instances; kind picks the role. Kind 0 (OooOO0) is the AppLovin init listener of
 * the app-open loader, which loads right after starting init, so nothing waits on it. Kind 1
 * (OooOO0O) is the recorder save dialog's dismiss action: closing the dialog without saving
 * leaves the recording as it is.
 */
public final class NoOpInitCallbacks implements Action0, AppLovinSdk.SdkInitializationListener {
    public static final NoOpInitCallbacks OooOO0 = new NoOpInitCallbacks(0);
    public static final NoOpInitCallbacks OooOO0O = new NoOpInitCallbacks(1);

    public final int kind;

    public NoOpInitCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call() {
        // Dismissed without a save: nothing to undo or store.
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The load was already queued by the caller.
    }
}
