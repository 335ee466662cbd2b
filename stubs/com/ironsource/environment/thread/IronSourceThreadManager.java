// Stand-in for IronSource's thread manager (com.ironsource.environment.thread.IronSourceThreadManager).
package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.Looper;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    private IronSourceThreadManager() {
    }

    public void postOnUiThread(Runnable runnable) {
        main.post(runnable);
    }
}
