/*
 * Holds two shared Runnables for InMobi: flushTask (id 0) calls o3.C and initTask (id 1) calls
 * InMobiSdk.b, and any id other than 0 takes the second path.
 */
package app.ads.tasks;

import com.inmobi.media.o3;
import com.inmobi.sdk.InMobiSdk;

public final class SdkInitTask implements Runnable {
    public final int taskId;

    public SdkInitTask(int taskId) {
        this.taskId = taskId;
    }

    public static final SdkInitTask flushTask = new SdkInitTask(0);
    public static final SdkInitTask initTask = new SdkInitTask(1);

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                o3.C();
                return;
            }
            default: {
                InMobiSdk.b();
            }
        }
    }
}
