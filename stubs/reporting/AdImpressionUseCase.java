// Stand-in for the work initializer of Google's data-transport runtime, as the app's obfuscated
// code names it (reporting.AdImpressionUseCase): the store of active job contexts and the
// scheduler that (re)schedules them.
package reporting;

import java.util.ArrayList;
import java.util.List;

import app.listeners.VastRequest;

public final class AdImpressionUseCase {
    public static final class RequestStore {
        private final List<VastRequest> contexts = new ArrayList<>();

        public synchronized void add(VastRequest context) {
            contexts.add(context);
        }

        public synchronized List<VastRequest> getAll() {
            return new ArrayList<>(contexts);
        }
    }

    public static final class Repository {
        /** Schedules the job's next upload attempt. */
        public void updateStatus(VastRequest context, int attempt) {
            context.attempt = attempt;
        }
    }

    public final RequestStore requestStore = new RequestStore();
    public final Repository repository = new Repository();
}
