// Stand-in for the Play app-update library's remote service interface (IAppUpdateService), as the
// app's copy of its connector names it: only the binder is used.
package appupdate;

import android.os.IInterface;

public interface AppUpdateServiceInterface extends IInterface {
}
