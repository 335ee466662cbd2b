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

    /** Internal step: starts the intent from the context if it is still there, then reports. */
    public static void OooO0o0(android.content.Intent intent, java.lang.ref.WeakReference ref, Runnable onSuccess, Runnable onFailure) {
        Object context = ref == null ? null : ref.get();
        boolean started = false;
        if (context instanceof android.content.Context && intent != null) {
            try {
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ((android.content.Context) context).startActivity(intent);
                started = true;
            } catch (RuntimeException e) {
                started = false;
            }
        }
        Runnable result = started ? onSuccess : onFailure;
        if (result != null) {
            result.run();
        }
    }
}
