/*
 * OkHttp ResponseBody that wraps another body and reports download progress for one url to a
 * StatsCallback. Content type and length come straight from the wrapped body. source() builds a
 * buffered CountingSource over the wrapped source on the first call and returns that same instance
 * afterwards, so all reads pass through one byte counter.
 */
package app.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stats.StatsCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSource;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public final StatsCallback progressListener;
    public final String url;
    public RealBufferedSource cachedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody, StatsCallback progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.url = url;
    }

    @Override
    @Nullable
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    @NonNull
    public final BufferedSource source() {
        // Reusing one wrapper matters: a body's source is meant to be read once, and a new wrapper
        // would restart the byte count at zero.
        if (this.cachedSource == null) {
            // Wrap the body's source so that every read reports download progress.
            BufferedSource source = this.responseBody.source();
            // The cast relies on Okio.buffer returning a RealBufferedSource.
            this.cachedSource = (RealBufferedSource) Okio.buffer(new CountingSource(this, source));
        }
        return this.cachedSource;
    }
}
