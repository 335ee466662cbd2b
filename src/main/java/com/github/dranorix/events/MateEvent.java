package com.github.dranorix.events;

import android.content.Context;

/**
 * Posted on the event bus after a remote config has been applied (TranslateUpdate.applyConfig),
 * so screens that show config values can refresh them.
 */
public class MateEvent {

    public Context context;

    public MateEvent(Context context) {
        this.context = context;
    }

}
