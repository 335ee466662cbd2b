// Stand-in for the default scheduler of Google's data-transport runtime, as the app's obfuscated
// code names it (dispatch.DispatcherConfig): the executor scheduled work runs on.
package dispatch;

import java.util.concurrent.Executor;

public final class DispatcherConfig {
    public final Executor executor;

    public DispatcherConfig(Executor executor) {
        this.executor = executor;
    }
}
