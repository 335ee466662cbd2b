// Stand-in for Google data-transport's runtime as the app's obfuscated code names it
// (runtime.UploadRuntime): the shared instance and its uploader. The stand-in has no backend, so
// an upload only records the attempt it was made on.
package runtime;

import app.listeners.VastRequest;

public final class UploadRuntime {
    private static final UploadRuntime INSTANCE = new UploadRuntime();

    public final Uploader uploader = new Uploader();

    public static UploadRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(VastRequest request, int attempt) {
            request.attempt = attempt;
        }
    }
}
