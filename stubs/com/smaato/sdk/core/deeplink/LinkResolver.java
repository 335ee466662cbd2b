// Stand-in for Smaato's link resolver (com.smaato.sdk.core.deeplink.LinkResolver): only the members the app's merged classes call.
package com.smaato.sdk.core.deeplink;

public class LinkResolver {
    /** Internal step: resolves the link (the stand-in takes it as is) and reports success. */
    public static void OooO0o(String url, java.lang.ref.WeakReference ref, Runnable onSuccess, Runnable onFailure) {
        Runnable result = url == null || url.isEmpty() ? onFailure : onSuccess;
        if (result != null) {
            result.run();
        }
    }
}
