// Stand-in for Firebase Crashlytics' background start-up step as the app's obfuscated code names it
// (common.ExecutionTask(core, settings)): its task completes when the settings have loaded.
package common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import settings.SettingsRequester;

public class ExecutionTask implements Callable<Task<?>> {
    public final ExecutorHolder core;
    public final SettingsRequester settings;

    public ExecutionTask(ExecutorHolder core, SettingsRequester settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Task<?> call() {
        return settings.settingsTask.get().getTask();
    }
}
