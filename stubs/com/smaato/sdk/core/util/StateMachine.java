// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.util.StateMachine), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
        void onStateChanged(Object oldState, Object newState, com.smaato.sdk.core.util.Metadata metadata);
    }
}
