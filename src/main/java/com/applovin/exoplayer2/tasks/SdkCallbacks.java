/*
 * Bundles several single-method callbacks into one stateless class: an initialization listener, a
 * consumer, a report encoder, a feed loader, a markup predicate, a value extractor and a bundle
 * factory. It has no instance fields, so each method depends only on its parameter and on static
 * state it reads, and the seven shared instances behave identically. Which callback a caller uses
 * depends on the interface type it stores an instance as.
 */
package com.applovin.exoplayer2.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.applovin.exoplayer2.tasks.g;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.v;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMax;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.fi.Predicate;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;

import filter.ResultFilter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import transform.Mappings;

import serialization.ReportCodec;

public final class SdkCallbacks implements com.applovin.exoplayer2.l.h, g_2.a_2, Mappings.Mapper, ResultFilter, AppLovinSdk.SdkInitializationListener, Predicate {
    /**
     * Each instance is created once in the static initializer and shared by every caller that
     * references it.
     */
    public static final SdkCallbacks INSTANCE_1;
    public static final SdkCallbacks INSTANCE_2;
    public static final SdkCallbacks INSTANCE_3;
    public static final SdkCallbacks INSTANCE_4;
    public static final SdkCallbacks INSTANCE_5;
    public static final SdkCallbacks INSTANCE_6;
    public static final SdkCallbacks INSTANCE_7;

    static {
        INSTANCE_1 = new SdkCallbacks();
        INSTANCE_2 = new SdkCallbacks();
        INSTANCE_3 = new SdkCallbacks();
        INSTANCE_4 = new SdkCallbacks();
        INSTANCE_5 = new SdkCallbacks();
        INSTANCE_6 = new SdkCallbacks();
        INSTANCE_7 = new SdkCallbacks();
    }

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Reads NativeMax.adCache and discards it, so initialization completion triggers nothing
        // else here.
        final HashMap map = NativeMax.adCache;
    }

    /**
     * Any object other than a g.a_2 throws ClassCastException; otherwise this calls b() on it.
     */
    @Override
    public final void accept(final Object o) {
        ((g.a_2)o).b();
    }

    @Override
    public final Object apply(final Object o) {
        // The report is encoded to a string with the shared encoder and then to UTF-8 bytes, so
        // encoded text "ab" yields the two bytes 0x61 0x62.
        return ReportCodec.encoder.encode(((CrashlyticsReport)o)).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Fetches and parses the feed at RemoteAppConfig.feedUrl on the calling thread, so it must not run
     * on the UI thread.
     */
    public final void loadFeed(final ObservableEmitter emitter) {
        try {
            final SyndFeed feed = new SyndFeedInput().build(new XmlReader(new URL(RemoteAppConfig.feedUrl)));
            final ObservableEmitter sourceEmitter = emitter;
            // A null feed is reported as an error with the message RxJava uses for null onNext
            // values, and a disposed emitter receives no value.
            if (feed == null) {
                sourceEmitter.onError(new NullPointerException("onNext called with a null value."));
            } else if (!sourceEmitter.isDisposed()) {
                sourceEmitter.onNext(feed);
            }
        }
        catch (Exception ex) {
            // URL, network and parse errors all land here; each is printed and also delivered to
            // the subscriber through onError.
            ex.printStackTrace();
            emitter.onError(ex);
        }
        // This is called on every path, whether onNext or onError ran before it.
        emitter.onComplete();
    }

    @Override
    public final boolean test(final Object o) {
        return UbCache.OooO00o((AdMarkup)o);
    }

    @Override
    public final String extract(final Object o) {
        // For an app with minSdkVersion 21 this returns "21", and when getApplicationInfo() yields
        // null it returns the empty string.
        final ApplicationInfo applicationInfo = ((Context)o).getApplicationInfo();
        String string;
        if (applicationInfo != null) {
            string = String.valueOf(applicationInfo.minSdkVersion);
        }
        else {
            string = "";
        }
        return string;
    }

    @Override
    public final g_2 fromBundle(final Bundle bundle) {
        return v.OooO00o(bundle);
    }
}
