// Stand-in for Smaato's intent helper (com.smaato.sdk.core.util.Intents): only the step the app's
// merged classes call, which starts the intent's activity from the context.
package com.smaato.sdk.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class Intents {
    private Intents() {
    }

    public static boolean OooO00o(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
