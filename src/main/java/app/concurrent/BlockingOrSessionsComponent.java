/*
 * Component factory with two shared instances, chosen by kind. Kind 0 returns the executor held in
 * ExecutorsRegistrar.OooO0O0. Any other kind hands the container to
 * FirebaseSessionsRegistrar.OooO0Oo and returns what it gives back.
 */
package app.concurrent;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class BlockingOrSessionsComponent implements com.google.firebase.components.OooO_2 {
    public static final BlockingOrSessionsComponent BLOCKING = new BlockingOrSessionsComponent(0);
    public static final BlockingOrSessionsComponent SESSIONS = new BlockingOrSessionsComponent(1);
    /**
     * 0 selects the stored executor. Every other value, including the 1 used by SESSIONS, takes
     * the default branch.
     */
    public final int kind;

    public BlockingOrSessionsComponent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object OooO00o(OooO0OO_2 oooO0OO_2) {
        switch (this.kind) {
            case 0:
                // The cast only narrows the stored object. A value of another type would throw
                // ClassCastException here.
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
            default:
                return FirebaseSessionsRegistrar.OooO0Oo(oooO0OO_2);
        }
    }
}
