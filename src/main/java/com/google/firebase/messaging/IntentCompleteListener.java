/*
 * When the observed task completes, whatever its outcome, hands the stored intent to
 * IntentHandler.completeIntent.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentCompleteListener implements OnCompleteListener {
    public final Intent intent;

    public IntentCompleteListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        IntentHandler.completeIntent(this.intent);
    }
}
