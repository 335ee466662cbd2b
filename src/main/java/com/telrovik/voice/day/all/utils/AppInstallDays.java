/*
 * Returns the number of UTC calendar days since the app's first install, or 30 when the package
 * info lookup fails.
 */
package com.telrovik.voice.day.all.utils;

import android.content.pm.PackageManager;

import com.telrovik.voice.day.all.App;

public final class AppInstallDays {

    public static int getInstallDays() {
        int installDay = 0;
        int todayDays = 0;
        try {
            long firstInstallTime =
                    App.getAppContext().getPackageManager()
                            .getPackageInfo(App.getAppContext().getPackageName(),
                                    PackageManager.GET_PERMISSIONS).firstInstallTime;
            // Day numbers count from the epoch, so the difference counts UTC midnights crossed:
            // installed at 23:00, checked at 01:00 the next day, gives 1.
            installDay = (int) (firstInstallTime / (1000 * 60 * 60 * 24));
            todayDays = (int) (System.currentTimeMillis() / (1000 * 60 * 60 * 24));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 30;
        }
        return todayDays - installDay;
    }
}
