/*
 * Runnable that fetches the app config and then the info config on the shared updater, then
 * records the finish time in App.sLastUpdateCheck.
 */
package com.telrovik.voice.day.all.utils;

import com.telrovik.voice.day.all.App;

public final class ConfigLoadTask implements Runnable {
    public static final ConfigLoadTask INSTANCE = new ConfigLoadTask();

    @Override
    public final void run() {
        ConfigUpdater config = ConfigUpdater.getInstance();
        config.fetchAppConfig(App.getAppContext());
        config.fetchInfoConfig();
        App.sLastUpdateCheck = System.currentTimeMillis();
    }
}
