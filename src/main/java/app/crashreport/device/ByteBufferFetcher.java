/*
 * Lets Glide re-read a ByteBuffer from its start. The nested factory is registered for ByteBuffer
 * data and wraps each buffer it is given in a new rewinder. Each rewindAndGet call moves the
 * position back to zero and hands back that same buffer.
 */
package app.crashreport.device;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder {
    public final ByteBuffer buffer;
    
    public static final class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
        
        @Override
        @NonNull
        public final com.bumptech.glide.load.data.DataRewinder build(Object data) {
            // The cast throws ClassCastException if Glide passes anything that isn't a ByteBuffer.
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferFetcher(byteBuffer);
        }
    }
    
    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
    
    @Override
    @NonNull
    public final Object rewindAndGet() throws IOException {
        // Reset to zero so that a reader which consumed the buffer earlier does not leave the next
        // reader at its end; the limit is left unchanged.
        this.buffer.position(0);
        return buffer;
    }
    
    /**
     * The buffer is not owned here, so there is nothing to free.
     */
    @Override
    public final void cleanup() {
    }
}
