// Stand-in for the Play app-update library's service stub, as the app's copy of its connector names
// it (appupdate.AppUpdateServiceStub): the first transaction code of the service.
package appupdate;

import android.os.IBinder;

public final class AppUpdateServiceStub {
    public static final int CODE = IBinder.FIRST_CALL_TRANSACTION;

    private AppUpdateServiceStub() {
    }
}
