// Stand-in for the analytics collector of AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.a.a, obfuscated and relocated): only the event-firing steps the app's
// merged classes call, each handing one event to one listener. The stand-in plays no media and
// its listener type has no event methods, so there is nothing to deliver.
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.ak;

public final class a {
    private a() {
    }

    public static void OooOO0o(b.a eventTime, b listener) {
    }

    public static void OooO0o(b.a eventTime, com.applovin.exoplayer2.am parameters, b listener) {
    }

    public static void OoooOOo(b.a eventTime, b listener) {
    }

    public static void OooOooO(b.a eventTime, b listener) {
    }

    public static void OooO0oo(b.a eventTime, b listener) {
    }

    public static void OooO0OO(b.a eventTime, b listener) {
    }

    public static void OooOO0O(b.a eventTime, b listener) {
    }

    public static void Oooo0OO(b.a eventTime, b listener) {
    }

    public static void OooOO0(b.a eventTime, Exception error, b listener) {
    }

    public static void Ooooo00(b.a eventTime, ak playerError, b listener) {
    }

    public static void OoooOo0(b.a eventTime, com.applovin.exoplayer2.g.a metadata, b listener) {
    }

    public static void Ooooo0o(b.a eventTime, com.applovin.exoplayer2.h.m loadData, b listener) {
    }

    public static void OooOOOo(b.a eventTime, com.applovin.exoplayer2.an.a position, b listener) {
    }

    public static void OooOoo0(b.a eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }

    public static void OooOOO(b.a eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }

    public static void Oooo000(b.a eventTime, Exception error, b listener) {
    }

    public static void OooO00o(b.a eventTime, String name, b listener) {
    }

    public static void OoooO00(b.a eventTime, com.applovin.exoplayer2.ac metadata, b listener) {
    }

    public static void Oooo0oo(b.a eventTime, Exception error, b listener) {
    }

    public static void OooOOoo(b.a eventTime, Exception error, b listener) {
    }

    public static void Oooo00O(b.a eventTime, com.applovin.exoplayer2.h.j loadEvent, com.applovin.exoplayer2.h.m loadData, b listener) {
    }

    public static void OooooO0(b listener, com.applovin.exoplayer2.l.m flags) {
    }

    public static void OooooOO(b.a eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }

    public static void OooOOo0(b.a eventTime, com.applovin.exoplayer2.m.o videoSize, b listener) {
    }
}
