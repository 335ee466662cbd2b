package app.core3;

import app.adapterapi.AdapterApi;

/**
 * The host's ad adapter api: StatManager.init requires getAdapterApi to return one before it
 * probes the ad SDKs.
 */
public final class AdapterApiImpl implements AdapterApi {
}
