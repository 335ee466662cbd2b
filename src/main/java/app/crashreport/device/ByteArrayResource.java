/*
 * Wraps a byte array as a Glide resource, so Glide can treat raw bytes like any other decoded
 * result. The array is kept by reference, and its length is reported as the size.
 */
package app.crashreport.device;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;
    
    /**
     * A null array is rejected here, so getSize and get never meet a null.
     */
    public ByteArrayResource(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.data = bytes;
    }
    
    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }
    
    @Override
    @NonNull
    public final byte[] get() {
        return this.data;
    }
    
    @Override
    public final int getSize() {
        return this.data.length;
    }
    
    /**
     * Nothing is pooled, so there is nothing to release; the array is simply left for garbage
     * collection.
     */
    @Override
    public final void recycle() {
    }
}
