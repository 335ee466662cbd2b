/*
 * A Runnable that passes its force flag to the installations object's OooO00o method when run. The
 * only constructor shown always sets that flag to false.
 */
package app.background;

import com.google.firebase.installations.OooO00o_2;

public final class InstallationTask implements Runnable {

    public final OooO00o_2 installations;
    public final boolean force;

    @Override
    public final void run() {
        installations.OooO00o(force);
    }


    public InstallationTask(final OooO00o_2 installations) {
        this.installations = installations;
        this.force = false;
    }

}
