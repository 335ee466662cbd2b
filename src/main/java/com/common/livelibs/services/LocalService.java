package com.common.livelibs.services;

import app.callbacks.ActionDispatcher;
import app.core2.BaseKeepAliveService;

/**
 * Keep-alive service in the app's process. On a stop request it marks sync as disabled and stops
 * one second later (ActionDispatcher case 0).
 */
public class LocalService extends BaseKeepAliveService {
    /** Id of the first job this service schedules. */
    public static int initialJobId = 1000;

    public boolean syncDisabled;

    @Override
    protected void onStopRequested() {
        new ActionDispatcher(this, 0).call();
    }
}
