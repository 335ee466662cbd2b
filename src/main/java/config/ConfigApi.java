package config;

import androidx.annotation.AnyThread;

/**
 * Marker type for config objects; Config2 implements it.
 */
@AnyThread
public interface ConfigApi {}
