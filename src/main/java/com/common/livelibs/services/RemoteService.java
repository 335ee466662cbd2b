package com.common.livelibs.services;

import app.callbacks.RevenueAction;
import app.core2.BaseKeepAliveService;

/**
 * Keep-alive service of the second process. On a stop request it marks itself destroyed and stops
 * one second later (RevenueAction case 0).
 */
public class RemoteService extends BaseKeepAliveService {
    public boolean destroyed;

    @Override
    protected void onStopRequested() {
        new RevenueAction(this, 0).call();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
