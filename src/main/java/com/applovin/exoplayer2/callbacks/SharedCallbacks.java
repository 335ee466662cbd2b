/*
 * Provides three stateless singleton instances that each carry the same three behaviours:
 * restarting playback, parsing a static resource string, and forwarding a result to a listener
 * helper. The class has no fields, so CALL, APPLY and INVOKE behave the same, and the names do not
 * limit which method may be called on which instance.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import app.concurrent.ActivityNavigator;

public final class SharedCallbacks implements Action0, CheckedFunction, p.b {
    public static final SharedCallbacks CALL = new SharedCallbacks();
    public static final SharedCallbacks APPLY = new SharedCallbacks();
    public static final SharedCallbacks INVOKE = new SharedCallbacks();

    @Override
    public final void call() {
        int flag = PlayActivity.DEFAULT_FLAG;
        // Restarts playback through the navigator by seeking to position 0.
        ActivityNavigator.seekAndPlay(0);
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a String; anything else throws ClassCastException before the parser
        // runs.
        return StaticResourceParser.OooO00o((String) value);
    }

    @Override
    public final void invoke(Object value, m info) {
        // Passes the listener value and the event info straight to the helper without checking
        // either.
        a.OooooO0((b) value, info);
    }
}
