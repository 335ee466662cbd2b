/*
 * Holds three captured objects that the two methods read differently. invoke treats them as a
 * listener and two event values and forwards them, with the result, to a helper. launchUrl treats
 * them as a link resolver, a URL string and an API context. It passes these, along with the web
 * view reference and both completion runnables, to the resolver's static launch helper.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.SomaApiContext;

import java.lang.ref.WeakReference;

public final class UrlLaunchCallback implements p.a, UrlLauncher {
    public final Object target;
    public final Object payload;
    public final Object extra;

    public UrlLaunchCallback(Object target, Object payload, Object extra) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object result) {
        a.Oooo00O((b.a) target, (j) payload, (m) extra, (b) result);
    }

    @Override
    public final void launchUrl(WeakReference webViewFlow, Runnable onSuccess, Runnable onError) {
        // The success and error runnables are passed through unchanged, so the helper alone
        // decides which one runs.
        LinkResolverFromApi30On.OooO0o0((LinkResolverFromApi30On) target, (String) payload, (SomaApiContext) extra, webViewFlow, onSuccess, onError);
    }
}
