// Stand-in for the SDK-internal error sink com.inmobi.media.p5 (obfuscated in the SDK): keeps the
// last error reported to it.
package com.inmobi.media;

public class p5 {
    public b2 lastError;

    public void a(b2 error) {
        lastError = error;
    }
}
