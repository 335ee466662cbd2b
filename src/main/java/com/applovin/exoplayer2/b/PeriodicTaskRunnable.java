package com.applovin.exoplayer2.b;

import app.concurrent2.ResolvableScheduledFuture;

/**
 * Shared runnable; kind picks the target type and the action.
 * Kind 1: one run of a fixed-rate or fixed-delay task of the delegating scheduler on its work executor. A periodic
 * future never completes normally: only a failure resolves it (with the exception, which is
 * thrown on so the schedule stops).
 */
public final class PeriodicTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public PeriodicTaskRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                Runnable task = (Runnable) target;
                ResolvableScheduledFuture.Completer completer = (ResolvableScheduledFuture.Completer) argument;
                try {
                    task.run();
                } catch (RuntimeException e) {
                    ((ResolvableScheduledFuture.CompleterImpl) completer).setException(e);
                    throw e;
                }
                break;
            }
            default:
                break;
        }
    }
}
