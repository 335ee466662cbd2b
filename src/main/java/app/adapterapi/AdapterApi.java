package app.adapterapi;

import app.marker.ConfigMarker;

/**
 * The ad adapter api the statistics module asks the host for (StatisticsApi.getAdapterApi).
 */
public interface AdapterApi extends ConfigMarker {
}
