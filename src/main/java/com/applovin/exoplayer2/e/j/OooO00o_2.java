/*
 * Bundles three unrelated callbacks in one class. The JSON adapter delegates to
 * JsonAdapters.parse, the extractor factory returns what a_2.OooO00o() builds, and the action
 * touches PlayActivity before calling ActivityNavigator.seekAndPlay(0).
 */
package com.applovin.exoplayer2.e.j;

import app.concurrent.ActivityNavigator;

import android.util.JsonReader;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;

import json.JsonAdapters;

import java.io.IOException;

public final class OooO00o_2 implements l, JsonAdapters.Adapter, Action0 {
    /**
     * The class has no instance fields, so these three singletons behave identically and any one
     * can serve each role.
     */
    public static final OooO00o_2 OooO00o = new OooO00o_2();
    public static final OooO00o_2 OooO0o = new OooO00o_2();
    public static final OooO00o_2 OooO0oO = new OooO00o_2();

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return JsonAdapters.parse(jsonReader);
    }

    @Override
    public final h_2[] createExtractors() {
        return a_2.OooO00o();
    }

    @Override
    public final void call() {
        // Reading the field makes sure PlayActivity is initialized first.
        int i = PlayActivity.DEFAULT_FLAG;
        ActivityNavigator.seekAndPlay(0);
    }
}
