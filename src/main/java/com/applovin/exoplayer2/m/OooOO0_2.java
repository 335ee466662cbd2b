/*
 * Defers one of five two-argument calls behind Runnable. The kind picks the branch, and any value
 * from 4 up takes the last one. Kind 1 is the only branch with its own logic. It asks for the
 * sender's pending request to be uploaded at the highest priority, then counts down a latch so
 * that a thread waiting on it can continue.
 */
package com.applovin.exoplayer2.m;

import android.database.SQLException;

import com.google.android.datatransport.Priority;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import java.util.concurrent.CountDownLatch;

import delivery.Transport;

import logging.TransportLog;

import reports.CrashReportSender;

import runtime.DefaultTransport;
import runtime.UploadRuntime;
import app.listeners.VastRequest;

public final class OooOO0_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO0o((n.a_2) this.OooO0o, (String) this.OooO0oO);
                return;
            case 1:
                CrashReportSender sender = (CrashReportSender) this.OooO0o;
                CountDownLatch latch = (CountDownLatch) this.OooO0oO;
                // A null sender raises a NullPointerException here, before any upload is tried and
                // before the latch is counted down.
                if (sender == null) {
                    throw null;
                }
                try {
                    Transport<CrashlyticsReport> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a DefaultTransport exposes the request, and the request is copied with
                    // HIGHEST priority before it goes to the shared uploader.
                    if (transport instanceof DefaultTransport) {
                        VastRequest request = ((DefaultTransport) transport).request.withPriority(priority);
                        UploadRuntime.getInstance().uploader.upload(request, 1);
                    } else {
                        // With any other transport nothing is uploaded and only a warning is
                        // logged, but the latch below is still counted down.
                        TransportLog.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException e) {
                    // ignored; the waiting thread is released below either way
                }
                // This runs after a successful upload, after the warning path, and after a caught
                // SQLException, so the waiting thread is released in all three cases.
                latch.countDown();
                return;
            case 2:
                LevelPlayNativeAd.OooO0Oo((LevelPlayNativeAd) this.OooO0o, (AdInfo) this.OooO0oO);
                return;
            case 3:
                BannerView.OooO0O0((BannerView) this.OooO0o, (BannerError) this.OooO0oO);
                return;
            default:
                NativeAdRepository.OooO00o((Consumer) this.OooO0o, (NativeAdResponse) this.OooO0oO);
                return;
        }
    }

    /**
     * The arguments come in the same order as in the other Runnables (target, argument, kind),
     * even though the constructor sits after run().
     */
    public OooOO0_2(Object target, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }
}
