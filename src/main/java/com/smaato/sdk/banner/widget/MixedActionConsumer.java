/*
 * Pairs a receiver captured at construction with the accept argument and forwards both to one of
 * four static methods chosen by the selector. Selector 0 targets BannerView.OooO, 1
 * NetworkActions.OooO0Oo with an AtomicReference and Exception, 2 VideoModuleInterface.Oooo with a
 * DiRegistry, and any other value VastEventTrackerCreator.OooO00o with a Tracking and LinkedList.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;

public final class MixedActionConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    public MixedActionConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerView.OooO((BannerView) this.target, (BannerView.EventListener) argument);
                return;
            case 1:
                NetworkActions.OooO0Oo((AtomicReference) this.target, (Exception) argument);
                return;
            case 2:
                VideoModuleInterface.Oooo((VideoModuleInterface) this.target, (DiRegistry) argument);
                return;
            default:
                // The list type is raw, so the cast checks only that the argument is a LinkedList,
                // not what its elements are.
                VastEventTrackerCreator.OooO00o((Tracking) this.target, (LinkedList) argument);
                return;
        }
    }
}
