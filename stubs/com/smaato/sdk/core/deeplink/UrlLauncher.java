// Stand-in for Smaato's URL launcher type (com.smaato.sdk.core.deeplink.UrlLauncher).
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import java.lang.ref.WeakReference;

public interface UrlLauncher {
    void launchUrl(WeakReference<Context> context, Runnable onSuccess, Runnable onFailure);
}
