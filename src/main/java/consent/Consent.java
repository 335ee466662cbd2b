/*
 * Marker interface for consent managers; ConsentManager implements it.
 */
package consent;

import androidx.annotation.AnyThread;

@AnyThread
public interface Consent {}
