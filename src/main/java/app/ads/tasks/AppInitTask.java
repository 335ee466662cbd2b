/*
 * Two shared Runnable instances: G5_TASK calls g5.c(), and APP_TASK asks the SenseConfigManager
 * singleton to fetch its config, then records the time.
 */
package app.ads.tasks;

import com.inmobi.media.g5;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.utils.SenseConfigManager;

public final class AppInitTask implements Runnable {
    public static final AppInitTask G5_TASK = new AppInitTask(0);
    public static final AppInitTask APP_TASK = new AppInitTask(1);

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                g5.c();
                break;
            default:
                SenseConfigManager senseConfigManager = SenseConfigManager.getInstance();
                App.getAppContext();
                senseConfigManager.fetchSenseConfig();
                // Stamped in epoch milliseconds after fetchSenseConfig() returns; any action other
                // than 0 takes this path.
                App.sLastUpdateCheck = System.currentTimeMillis();
                break;
        }
    }

    public AppInitTask(int action) {
        this.action = action;
    }
}
