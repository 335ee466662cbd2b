// Stand-in for Firebase Crashlytics' settings controller as the app's obfuscated code names it
// (settings.SettingsRequester): the task that completes once settings are loaded. The stand-in
// loads nothing by itself; whoever has settings completes the source.
package settings;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsRequester implements SettingsProvider {
    public final AtomicReference<TaskCompletionSource<AppSettings>> settingsTask =
            new AtomicReference<>(new TaskCompletionSource<>());
}
