// Stand-in for the uploader of Google's data-transport runtime, as the app's obfuscated library
// code names it (reporting.EventReporter): its event store, which the app's merged code asks,
// under the store's critical-section guard, to keep a job's request.
package reporting;

import java.util.ArrayList;
import java.util.List;

import app.listeners.VastRequest;

public class EventReporter {
    public static class Repository {
        private final List<VastRequest> requests = new ArrayList<>();

        /** Keeps the request (once) and answers the number of requests kept. */
        public synchronized Object save(VastRequest request) {
            if (!requests.contains(request)) {
                requests.add(request);
            }
            return requests.size();
        }
    }

    public final Repository repository;

    public EventReporter() {
        this(new Repository());
    }

    public EventReporter(Repository repository) {
        this.repository = repository;
    }
}
