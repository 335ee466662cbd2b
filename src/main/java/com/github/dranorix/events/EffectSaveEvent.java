/*
 * Deprecated save event that holds a single public Context, set by its constructor.
 */
package com.github.dranorix.events;

import android.content.Context;

/**
 * 效果保存的 event
 */
@Deprecated
public class EffectSaveEvent {

    public Context context;

    public EffectSaveEvent(Context context) {
        this.context = context;
    }

}
