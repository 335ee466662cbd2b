// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.tracker.VisibilityTracker), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public void destroy() {
        // Internal step; the stand-in has nothing more to do.
    }
}
