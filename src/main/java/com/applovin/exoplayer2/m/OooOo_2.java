/*
 * Four shared instances of a class that has no fields. Each instance implements all four
 * interfaces, so any one can act as a bundle factory, a success listener, a no-argument action or
 * a mapping function. Each method ignores the instance and forwards straight to a static call.
 */
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.v0;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Function1;

import app.concurrent.ActivityNavigator;

public final class OooOo_2 implements g_2.a_2, OnSuccessListener, Action0, Function1 {
    /**
     * The class holds no state, so these four instances behave the same in every role.
     */
    public static final OooOo_2 OooO00o = new OooOo_2();
    public static final OooOo_2 OooO0o = new OooOo_2();
    public static final OooOo_2 OooO0oO = new OooOo_2();
    public static final OooOo_2 OooO0oo = new OooOo_2();

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        final int defaultLine = VttPlayActivity.DEFAULT_LINE;
        // Seeks the shared playback to position 0 and starts playing.
        ActivityNavigator.seekAndPlay(0);
    }

    @Override
    public final Object apply(final Object throwable) {
        // Casts the input to Throwable, so any other type fails here, and returns the loader's
        // mapped result.
        return BannerViewLoader.OooOoOO((Throwable) throwable);
    }

    @Override
    public final g_2 fromBundle(final Bundle args) {
        // Rebuilds the object from the saved Bundle by delegating to o's static factory.
        return o.OooO00o(args);
    }

    @Override
    public final void onSuccess(final Object result) {
        // The task result must be an AppSetIdInfo, and it is handed on to v0 unchanged.
        v0.a((AppSetIdInfo) result);
    }
}
