/*
 * Component factory with two shared instances, chosen by kind. Kind 0 returns the UiExecutor
 * singleton without reading the container. Any other kind gives the container to
 * FirebaseSessionsRegistrar.OooO00o and returns its result.
 */
package app.concurrent;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.o0OoOo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class UiOrSessionsComponent implements com.google.firebase.components.OooO_2 {
    public static final UiOrSessionsComponent UI = new UiOrSessionsComponent(0);
    public static final UiOrSessionsComponent SESSIONS = new UiOrSessionsComponent(1);
    /**
     * Only 0 picks UiExecutor. The 1 used by SESSIONS, and any other value, take the default
     * branch.
     */
    public final int kind;

    public UiOrSessionsComponent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object OooO00o(OooO0OO_2 oooO0OO_2) {
        switch (this.kind) {
            case 0:
                o0OoOo0_2<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.OooO00o;
                // The container argument is not read here, so every kind-0 call returns the same
                // instance.
                return UiExecutor.INSTANCE;
            default:
                return FirebaseSessionsRegistrar.OooO00o(oooO0OO_2);
        }
    }
}
