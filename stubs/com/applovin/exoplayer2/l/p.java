// Stand-in for the listener set of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.p,
// obfuscated): its event type, which fires one event on one listener.
package com.applovin.exoplayer2.l;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class p {
    public interface a {
        void invoke(Object listener);
    }

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    /** Fires the event on every listener. */
    public void send(a event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Told, per listener, that one round of events has been sent, with that round's flags. */
    public interface b {
        void invoke(Object listener, m flags);
    }
}
