// Stand-in for the file-backed element queue of Firebase Crashlytics (its QueueFile, as the app's
// code names it app.modules.ElementQueue): the reader callback the app's BufferedStreamFiller
// implements.
package app.modules;

import java.io.IOException;
import java.io.InputStream;

public final class ElementQueue {
    private ElementQueue() {
    }

    /** Reads one stored element of the given length from the stream. */
    public interface ElementReader {
        void readInto(InputStream stream, int length) throws IOException;
    }
}
