// Stand-in for the SDK-internal error type com.inmobi.media.b2 (obfuscated in the SDK): wraps the
// exception it reports.
package com.inmobi.media;

public class b2 {
    public final Exception cause;

    public b2(Exception cause) {
        this.cause = cause;
    }
}
