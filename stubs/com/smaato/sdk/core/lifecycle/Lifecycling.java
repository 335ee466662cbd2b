// Stand-in for Smaato's lifecycle wrapper (com.smaato.sdk.core.lifecycle.Lifecycling): tells
// whether the screen a load belongs to is gone.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class Lifecycling {
    private final Activity activity;
    private final Lifecycle lifecycle;

    private Lifecycling(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public static Lifecycling of(Activity activity) {
        Lifecycle lifecycle = activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        return new Lifecycling(activity, lifecycle);
    }

    public static Lifecycling of(Lifecycle lifecycle) {
        return new Lifecycling(null, lifecycle);
    }

    public boolean isDestroyed() {
        if (lifecycle != null) {
            return lifecycle.getCurrentState() == Lifecycle.State.DESTROYED;
        }
        return activity != null && activity.isDestroyed();
    }
}
