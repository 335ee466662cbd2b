/*
 * Okio source wrapper that keeps a running count of bytes read from its delegate. After every read
 * it reports the url, the running total, the body's content length and whether the end was reached
 * to the owning ProgressResponseBody's listener.
 */
package app.progress;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class CountingSource extends ForwardingSource {

    public final ProgressResponseBody owner;
    public long totalBytesRead = 0L;

    public CountingSource(ProgressResponseBody owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // -1 marks the end of the stream and adds nothing to the total.
        long tick = this.totalBytesRead + (bytesRead != -1L ? bytesRead : 0L);
        this.totalBytesRead = tick;
        // OkHttp's contentLength is -1 when the length is unknown, so the listener may get -1 as
        // the total.
        this.owner.progressListener.onEvent(this.owner.url, tick,this.owner.responseBody.contentLength(), bytesRead == -1L);
        return bytesRead;
    }
}
