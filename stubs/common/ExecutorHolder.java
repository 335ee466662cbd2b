// Stand-in for Firebase Crashlytics' core as the app's obfuscated code names it
// (common.ExecutorHolder): the executor its background start-up runs on.
package common;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
