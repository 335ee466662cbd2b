// Stand-in for Smaato's deep-link resolver for Android 11+ (com.smaato.sdk.core.deeplink.
// LinkResolverFromApi30On): only the launch step the app's merged classes call. It opens the url
// with an ACTION_VIEW intent in the referenced context; success or failure goes to the callbacks.
package com.smaato.sdk.core.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

public class LinkResolverFromApi30On {
    public static void OooO0o0(LinkResolverFromApi30On resolver, String url, Object apiContext,
                               WeakReference contextRef, Runnable onSuccess, Runnable onError) {
        Object held = contextRef == null ? null : contextRef.get();
        if (!(held instanceof Context) || url == null) {
            if (onError != null) {
                onError.run();
            }
            return;
        }
        Context context = (Context) held;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            if (onSuccess != null) {
                onSuccess.run();
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            if (onError != null) {
                onError.run();
            }
        }
    }
}
