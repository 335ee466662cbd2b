// Stand-in for the Play app-update library's remote service proxy, as the app's copy of its
// connector names it: wraps the binder of a service in another process.
package appupdate;

import android.os.IBinder;

public final class AppUpdateServiceProxy implements AppUpdateServiceInterface {
    private final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
