// Stand-in for Firebase Crashlytics' process details provider, as the app's obfuscated code names
// it (app.crashreport.device.DeviceInfoProvider): the current process and the app's processes as
// the activity manager reports them.
package app.crashreport.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfoProvider {
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    private DeviceInfoProvider() {
    }

    /** This process (importance 0 when the activity manager does not list it). */
    public CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2 getCurrentProcessDetails(Context context) {
        int pid = Process.myPid();
        for (CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2 process : getAppProcessDetails(context)) {
            if (process.pid == pid) {
                return process;
            }
        }
        return new CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2(context.getApplicationInfo().processName, pid, 0);
    }

    /** The running processes of this app. */
    public List<CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2> getAppProcessDetails(Context context) {
        List<CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2> result = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int uid = context.getApplicationInfo().uid;
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.uid == uid) {
                    result.add(new CrashlyticsReport.OooO_2.OooO0o_2.OooO00o_2.OooO0OO_2(info.processName, info.pid, info.importance));
                }
            }
        }
        return result;
    }
}
