package androidx.activity;

import android.util.Log;

import app.billing.BillingHolder;

import com.telrovik.voice.day.all.billing.BillingProcessor;

/**
 * Shared UI-thread step; kind picks the target type and the action.
 * Kind 4: the start-up purchase refresh (app.billing.BillingListener) has sent its subscription
 * query; on the UI thread this only notes whether the billing connection is up. The connection is
 * left open, since the query's answer arrives later through it.
 */
public final class BillingReadyLogTask implements Runnable {
    private static final String TAG = "BillingRefresh";

    public final Object target;
    public final int kind;

    public BillingReadyLogTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                BillingProcessor processor = ((BillingHolder) target).getProcessor();
                Log.d(TAG, "billing initialized, ready=" + (processor != null && processor.isReady()));
                break;
            }
            default:
                break;
        }
    }
}
