package config;

import androidx.annotation.AnyThread;

/**
 * Marker type for config objects; ConsentConfig implements it.
 */
@AnyThread
public interface ConfigApi {}
