package com.github.route.core;

import android.util.Log;

/**
 * Base of the host parsers: a subclass names its host with @HostAlias and its commands with
 * @PathAlias methods; a command that no method handles goes to onUnknownCommand.
 */
public abstract class AbstractHostParser {

    public void onUnknownCommand(String command) {
        Log.w(WebRouter.TAG, "no handler for command " + command + " in " + getClass().getSimpleName());
    }
}
