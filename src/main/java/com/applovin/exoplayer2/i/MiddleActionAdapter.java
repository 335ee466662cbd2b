package com.applovin.exoplayer2.i;

import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

/**
 * Shared Action0; kind picks the target type. Kind 4: runs the MiddleAction0 it wraps (the
 * success callback BillingManager.fetchPrice hands to billing set-up).
 */
public final class MiddleActionAdapter implements Action0 {
    public final Object target;
    public final int kind;

    public MiddleActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 4:
                ((MiddleAction0) target).call();
                break;
            default:
                break;
        }
    }
}
