package app.ads.scar;

import android.content.Context;

import errors.AdErrorHandler;

import adunit.AdUnitInfo;
import adunit.ShowableAd;

import metadata.AdMetadata;

/**
 * Shared state for ad loaders; subclasses set adHolder to the holder type their loadAd casts to.
 */
public abstract class AdLoaderBase<T> implements ShowableAd {
    public Context context;
    public AdUnitInfo listener;
    public AdHolder adHolder;
    public AdMetadata placement;
    public AdErrorHandler handler;
    /** Where the errors of building this loader's request go. */
    public final RequestCallback callback;

    /**
     * The order here differs from the subclass constructors, which pass listener second and
     * metadata first.
     */
    public AdLoaderBase(Context context, AdUnitInfo listener, AdMetadata placement, AdErrorHandler handler) {
        this.context = context;
        this.listener = listener;
        this.placement = placement;
        this.handler = handler;
        this.callback = new RequestCallback(handler);
    }

    /** Holds the listener that building a request reports to: the loader's error handler. */
    public static final class RequestCallback {
        public final AdErrorHandler adapterListener;

        public RequestCallback(AdErrorHandler adapterListener) {
            this.adapterListener = adapterListener;
        }
    }

}
