package androidx.constraintlayout.core;

import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;

/**
 * Test-ad switch of the statistics ad loaders: when it holds, they swap the configured ad unit id
 * for the network's test unit before loading.
 */
public final class AdDebugSwitch {
    private AdDebugSwitch() {
    }

    // True while the ad debug setting is on; false before the statistics API is set.
    public static boolean OooO0O0() {
        StatManager manager = StatManager.getInstance();
        StatisticsApi api = manager == null ? null : manager.getStatisticsApi();
        return api != null && api.isAdDebug();
    }
}
