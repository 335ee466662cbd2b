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

    /**
     * The order here differs from the subclass constructors, which pass listener second and
     * metadata first.
     */
    public AdLoaderBase(Context context, AdUnitInfo listener, AdMetadata placement, AdErrorHandler handler) {
        this.context = context;
        this.listener = listener;
        this.placement = placement;
        this.handler = handler;
    }

}
