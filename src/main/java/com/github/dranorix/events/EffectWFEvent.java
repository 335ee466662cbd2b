/*
 * Deprecated event whose only state is a public Context passed to its constructor.
 */
package com.github.dranorix.events;

import android.content.Context;

@Deprecated
public class EffectWFEvent {

    public Context context;

    public EffectWFEvent(Context context) {
        this.context = context;
    }

}
