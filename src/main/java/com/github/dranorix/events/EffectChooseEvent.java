/*
 * Deprecated event that carries just one public Android Context, set at construction.
 */
package com.github.dranorix.events;

import android.content.Context;

/**
 * 效果选择event
 */
@Deprecated
public class EffectChooseEvent {

    public Context context;

    public EffectChooseEvent(Context context) {
        this.context = context;
    }

}
