// Stand-in for Google data-transport's store-lock failure
// (com.google.android.datatransport.runtime.synchronization.SynchronizationException).
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
