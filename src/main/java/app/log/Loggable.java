/*
 * Marker interface with no members, implemented by ConsentLogger.
 */
package app.log;

import androidx.annotation.AnyThread;

@AnyThread
public interface Loggable {}
